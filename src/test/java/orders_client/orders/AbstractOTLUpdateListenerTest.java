/*
 * Checks the OTL update listener through the factory. A published JSON message is parsed and
 * handed to onOrderOTLUpdate, and the hook's answer comes back as the listener's result. The
 * anonymous subclass records every update in received and replies with answer, which a test may
 * change before sending. Input it can't read must come back as MessageNotRecognized without
 * reaching the hook.
 */
package orders_client.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import n_planning_tool_dtos.AccountDTOs;

import nsp_kafka_interface.kafka.messages.consumer.MessageConsumerFactory;
import nsp_kafka_interface.kafka.messages.consumer.MessageNotRecognized$;
import nsp_kafka_interface.kafka.messages.consumer.MessageProcessingFailed;
import nsp_kafka_interface.kafka.messages.consumer.MessageProcessingSuccessful;

import orders_dtos.orders.iddefinitions.OTLIdDefinitions;

import org.junit.Test;

import play.libs.F;

import scala.util.Either;
import scala.util.Left;

public class AbstractOTLUpdateListenerTest {

	/**
	 * JUnit 4 makes a new instance for each test, so each test starts with an empty list and its
	 * own listener and factory.
	 */
	private final List<OrderOTLUpdateDTOs.OrderOTLUpdateDTO> received = new ArrayList<>();

	/**
	 * Read on every call of the hook, not at construction, so a change made inside a test applies
	 * to the next message.
	 */
	private F.Either<MessageProcessingFailed, MessageProcessingSuccessful> answer =
			F.Either.Right(new MessageProcessingSuccessful());

	/**
	 * Must be set before listener is built: publish reaches the listener without any other
	 * registration, so the listener joins this factory while it is constructed.
	 */
	private final MessageConsumerFactory factory = new MessageConsumerFactory();

	private final AbstractOTLUpdateListener listener = new AbstractOTLUpdateListener(factory) {
		@Override
		protected CompletionStage<F.Either<MessageProcessingFailed, MessageProcessingSuccessful>> onOrderOTLUpdate(
				OrderOTLUpdateDTOs.OrderOTLUpdateDTO update) {
			received.add(update);
			return CompletableFuture.completedFuture(answer);
		}
	};

	private List<Either<MessageProcessingFailed, MessageProcessingSuccessful>> publish(String message) {
		return factory.publish(OTLUpdatesKafkaTopicDetails.otlUpdatesKafkaTopic, message);
	}

	@Test
	public void aPublishedUpdateReachesTheListenerAndItsSuccessComesBackAsRight() {
		// publish returns one result per consumer group on the topic, and this listener's group is
		// the only one, so index 0 is its result.
		assertTrue(publish("{\"account_id\": 7, \"otl_id\": \"OTL-1\", \"action\": \"DELETE\"}").get(0).isRight());
		// The numeric account_id, the string otl_id and the action name parse into their typed
		// forms, and exactly one update arrives.
		assertEquals(List.of(new OrderOTLUpdateDTOs.OrderOTLUpdateDTO(new AccountDTOs.AccountId(7),
				new OTLIdDefinitions.OTLId("OTL-1"), OrderOTLUpdateDTOs.OTLAction.DELETE)), received);
	}

	@Test
	public void aMessageWithoutOtlIdComesBackAsMessageNotRecognized() {
		// MessageNotRecognized is a single instance, so this equality is identity. The empty
		// received list shows the hook was skipped.
		assertEquals(List.of(Left.apply(MessageNotRecognized$.MODULE$)),
				publish("{\"account_id\": 7, \"action\": \"DELETE\"}"));
		assertTrue(received.isEmpty());
	}

	@Test
	public void aFailedUpdateComesBackAsLeft() {
		answer = F.Either.Left(new MessageProcessingFailed());
		// Calls onMessageReceived directly, bypassing the factory, with no execution context.
		// value() holds a result only if the future completed before returning, so this also
		// expects an immediate answer.
		assertEquals(answer.left.get(), listener.onMessageReceived("{\"account_id\": 7, \"otl_id\": \"OTL-1\", "
				+ "\"action\": \"CREATE_UPDATE\"}", null).value().get().get().left().get());
	}

	@Test
	public void theGroupIdJoinsTheTranslatedTopicAndTheApplicationTitle() {
		// The expected string is the translated topic order-otl-updates_v1, then an underscore,
		// then the title orders-client-test.
		assertEquals("order-otl-updates_v1_orders-client-test", listener.listenerConfig().getGroupId());
	}
}
