// Stand-in for the maker's Kafka library: a listener that starts itself on its factory.
package nsp_kafka_interface.kafka.messages.consumer;

import scala.concurrent.ExecutionContext;
import scala.concurrent.Future;
import scala.util.Either;

public abstract class AutoStartMessageConsumerListener {

	public AutoStartMessageConsumerListener(MessageConsumerFactory messageConsumerFactory) {
		messageConsumerFactory.start(this);
	}

	public abstract MessageConsumerListenerConfig listenerConfig();

	public abstract Future<Either<MessageProcessingFailed, MessageProcessingSuccessful>> onMessageReceived(Object o,
			ExecutionContext ec);
}
