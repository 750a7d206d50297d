// Stand-in for Kafka and the maker's consumer factory: each consumer group on the topic gets the message, in process.
package nsp_kafka_interface.kafka.messages.consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;

import nsp_kafka_interface.kafka.messages.KafkaObjects;

import scala.compat.java8.FutureConverters;
import scala.concurrent.ExecutionContext;
import scala.util.Either;

public class MessageConsumerFactory {

	/**
	 * By topic and group id, the first listener started in that group.
	 */
	private final Map<KafkaObjects.VersionedTopic, Map<String, AutoStartMessageConsumerListener>> listeners =
			new ConcurrentHashMap<>();

	public void start(AutoStartMessageConsumerListener listener) {
		final MessageConsumerListenerConfig config = listener.listenerConfig();
		listeners.computeIfAbsent(config.getTopic(), topic -> new ConcurrentHashMap<>())
				 .putIfAbsent(config.getGroupId(), listener);
	}

	public List<Either<MessageProcessingFailed, MessageProcessingSuccessful>> publish(KafkaObjects.VersionedTopic topic,
			Object message) {
		// Listeners run here one after another on the calling thread, and publish waits for each
		// one, unlike Kafka, where a sent record is consumed later by polling consumers.
		return listeners.getOrDefault(topic, Map.of()).values().stream().map(listener -> {
			while (true) {
				final Either<MessageProcessingFailed, MessageProcessingSuccessful> result = FutureConverters.toJava(
						listener.onMessageReceived(message, ExecutionContext.global())).toCompletableFuture().join();
				if (result.isRight() || result.left().get() == MessageNotRecognized$.MODULE$
						|| !(listener instanceof InfiniteRetries)) {
					return result;
				}
				LockSupport.parkNanos(((InfiniteRetries) listener).retryAfter().toNanos());
			}
		}).toList();
	}
}
