// Stand-in for the maker's Kafka library: the failure of a message that can't be read; never retried.
package nsp_kafka_interface.kafka.messages.consumer;

public final class MessageNotRecognized$ extends MessageProcessingFailed {

	public static final MessageNotRecognized$ MODULE$ = new MessageNotRecognized$();
}
