// Stand-in for the maker's Kafka library: a listener's failure to process a message.
package nsp_kafka_interface.kafka.messages.consumer;

public class MessageProcessingFailed {
}
