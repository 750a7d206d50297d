// Stand-in for the maker's Kafka library: a message processed.
package nsp_kafka_interface.kafka.messages.consumer;

public class MessageProcessingSuccessful {
}
