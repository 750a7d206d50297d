// Stand-in for the maker's Kafka library: a topic name with its version.
package nsp_kafka_interface.kafka.messages;

import lombok.Value;

import scala.Option;

public interface KafkaObjects {

	@Value
	class VersionedTopic {
		String name;
		Option<?> version;

		public String translated() {
			return name + "_v" + version.get();
		}
	}
}
