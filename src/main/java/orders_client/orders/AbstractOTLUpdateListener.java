/*
 * Consumes messages from the version-1 OTL updates topic. Each payload is parsed from a JSON
 * string into an OrderOTLUpdateDTO and passed to the subclass's onOrderOTLUpdate. Its Play
 * F.Either result is turned into a Scala Either inside a Scala Future for the consumer framework.
 * Payloads that fail to parse are logged and answered with MessageNotRecognized, so they never
 * reach the subclass. Retries wait a fixed five seconds, and exhausting them throws.
 */
package orders_client.orders;

import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;

import nsp_kafka_interface.kafka.messages.KafkaObjects;
import nsp_kafka_interface.kafka.messages.consumer.AutoStartMessageConsumerListener;
import nsp_kafka_interface.kafka.messages.consumer.InfiniteRetries;
import nsp_kafka_interface.kafka.messages.consumer.MessageConsumerFactory;
import nsp_kafka_interface.kafka.messages.consumer.MessageConsumerListenerConfig;
import nsp_kafka_interface.kafka.messages.consumer.MessageNotRecognized$;
import nsp_kafka_interface.kafka.messages.consumer.MessageProcessingFailed;
import nsp_kafka_interface.kafka.messages.consumer.MessageProcessingSuccessful;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.libs.F;
import play.libs.Json;

import scala.compat.java8.FutureConverters;
import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.concurrent.duration.FiniteDuration;
import scala.util.Either;
import scala.util.Left;
import scala.util.Right;

import util.Configurations;

/**
 * Abstract subscriber listening to the {@link OTLUpdatesKafkaTopicDetails#otlUpdatesKafkaTopic OTL_UPDATE_TOPIC}
 * . Concrete implementation should override the
 * {@link AbstractOTLUpdateListener#onOrderOTLUpdate(OrderOTLUpdateDTOs.OrderOTLUpdateDTO)}
 * method for desired behaviour.
 */
public abstract class AbstractOTLUpdateListener extends AutoStartMessageConsumerListener implements
		InfiniteRetries {

	private final Logger logger = LoggerFactory.getLogger(this.getClass());

	private static final Random RANDOM = new Random();

	public AbstractOTLUpdateListener(MessageConsumerFactory messageConsumerFactory) {
		super(messageConsumerFactory);
	}

	@Override
	public MessageConsumerListenerConfig listenerConfig() {
		final KafkaObjects.VersionedTopic topic =
				OTLUpdatesKafkaTopicDetails.otlUpdatesKafkaTopic;

		// Example: with application-title "svc", the group id is the topic's translated name
		// followed by "_svc", so it is the same for every instance of one application.
		final String groupId = topic.translated() + "_" + Configurations.getString("application-title");
		// A random int, possibly negative, is appended so each listener config gets its own client
		// id within the shared group.
		final String clientId = groupId + "_" + RANDOM.nextInt();

		return new MessageConsumerListenerConfig(topic, groupId, clientId);
	}

	protected abstract CompletionStage<F.Either<MessageProcessingFailed,
			MessageProcessingSuccessful>> onOrderOTLUpdate(OrderOTLUpdateDTOs.OrderOTLUpdateDTO update);

	public Future<Either<MessageProcessingFailed, MessageProcessingSuccessful>>
	onMessageReceived(Object o, ExecutionContext ec) {
		try {
			// Only synchronous exceptions reach the catch below, such as a non-String payload,
			// malformed JSON or a DTO missing a required field; a failed stage returned by
			// onOrderOTLUpdate is passed through unchanged.
			final OrderOTLUpdateDTOs.OrderOTLUpdateDTO update = Json.fromJson(Json.parse((String) o),
					OrderOTLUpdateDTOs.OrderOTLUpdateDTO.class);
			return FutureConverters.toScala(
					this.onOrderOTLUpdate(update).thenApply(result -> {
						if (result.right.isPresent()) {
							return Right.apply(result.right.get());
						} else {
							return Left.apply(result.left.get());
						}
					})
			);
		} catch (Exception e) {
			logger.error("Unable to parse the message as OrderOTLUpdateDTO due to ", e);
			return FutureConverters.toScala(
					CompletableFuture.completedFuture(Left.apply(MessageNotRecognized$.MODULE$)));
		}

	}

	public void onRetriesExhausted() {
		// Signals exhaustion by throwing rather than skipping the message.
		throw new IllegalStateException();
	}

	public FiniteDuration retryAfter() {
		return FiniteDuration.apply(5L, TimeUnit.SECONDS);
	}
}
