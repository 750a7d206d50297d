// Stand-in for the maker's Kafka library: what a listener consumes, in which group, as which client.
package nsp_kafka_interface.kafka.messages.consumer;

import lombok.Value;

import nsp_kafka_interface.kafka.messages.KafkaObjects;

@Value
public class MessageConsumerListenerConfig {
	KafkaObjects.VersionedTopic topic;
	String groupId;
	String clientId;
}
