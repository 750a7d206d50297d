/*
 * Defines the topic name and its version-1 descriptor that AbstractOTLUpdateListener subscribes
 * to.
 */
package orders_client.orders;

import nsp_kafka_interface.kafka.messages.KafkaObjects;

import scala.Option;

public interface OTLUpdatesKafkaTopicDetails {

    String OTL_UPDATES_TOPIC_NAME = "order-otl-updates";

    KafkaObjects.VersionedTopic otlUpdatesKafkaTopic = new KafkaObjects.VersionedTopic(OTL_UPDATES_TOPIC_NAME,
            Option.apply(1));

}
