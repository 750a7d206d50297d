// Stand-in for the maker's Kafka library: a listener whose failed messages are handed again.
package nsp_kafka_interface.kafka.messages.consumer;

import scala.concurrent.duration.FiniteDuration;

public interface InfiniteRetries {

	void onRetriesExhausted();

	FiniteDuration retryAfter();
}
