/*
 * Shows the client from a main method. It serves one template reply from a local HTTP server,
 * points the setting at that server, builds a Play application and makes a delete, a template
 * fetch and a hash, then feeds two messages to an OTL listener. The first half needs the server
 * running and the property set before the application is built. The second half needs no
 * application.
 */
package orders_client.orders;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import n_planning_tool_dtos.AccountDTOs;

import nsp_kafka_interface.kafka.messages.consumer.MessageConsumerFactory;
import nsp_kafka_interface.kafka.messages.consumer.MessageProcessingFailed;
import nsp_kafka_interface.kafka.messages.consumer.MessageProcessingSuccessful;

import orders_dtos.orders.OrderFieldDTOs;
import orders_dtos.orders.orderhash.OrderBctxHashDTOs;
import orders_dtos.orders.orderlisting.OrderListingDTOs;
import orders_dtos.orders.ordertemplate.OrderTemplateDTOs;

import orders_service.OrdersServiceStandIn;

import play.Application;
import play.inject.guice.GuiceApplicationBuilder;
import play.libs.F;

/**
 * Runs each job once against the stand-ins and prints what it gives back.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		final OrdersServiceStandIn ordersService = new OrdersServiceStandIn();
		// This is the template for account 7, with color at field order 1 and size at 2. The hash
		// below takes the values in that order.
		ordersService.put("/getOrderTemplateByAccountId/7", new OrderTemplateDTOs.OrderTemplateDTO(
				List.of(new OrderFieldDTOs.OrderField("color", 1), new OrderFieldDTOs.OrderField("size", 2))));
		// This must come before build, because Configurations reads config when
		// OrdersRestServiceImpl is created, and system properties override config files.
		System.setProperty("orders-service-url", ordersService.url());
		final Application application = new GuiceApplicationBuilder().build();
		final OrdersRestService service = application.injector().instanceOf(OrdersRestService.class);

		// Empty, this DTO serializes to {}, so the server has neither a reply for the path nor a
		// body to echo and answers 404, and the call yields Left.
		final OrderListingDTOs.OrderDeleteByOTLRequestDTO delete = new OrderListingDTOs.OrderDeleteByOTLRequestDTO();
		System.out.println("deleteOrdersByOTLIds of nothing: "
				+ service.deleteOrdersByOTLIds(delete).toCompletableFuture().get().left.get());
		// The body now holds a property, so the server echoes it back and Right holds
		// {otl_id=OTL-1}.
		delete.properties.put("otl_id", "OTL-1");
		System.out.println("deleteOrdersByOTLIds, echoed: "
				+ service.deleteOrdersByOTLIds(delete).toCompletableFuture().get().right.get().properties);
		final OrderTemplateDTOs.OrderTemplateDTO template =
				service.getOrderTemplateByAccountId(new AccountDTOs.AccountId(7)).toCompletableFuture().get();
		System.out.println("getOrderTemplateByAccountId: " + template);
		System.out.println("bctx hash of red, m: " + OrderHashAndRawStringUtil.getOrderItemBctxHash(template,
				new OrderBctxHashDTOs.OrderBctxDTO(Map.of("color", "red", "size", "m"))).getHash());
		play.api.Play.stop(application.asScala());
		ordersService.close();

		final MessageConsumerFactory factory = new MessageConsumerFactory();
		// The listener is not stored: constructing it registers it on factory, which keeps it for
		// publish.
		new AbstractOTLUpdateListener(factory) {
			@Override
			protected CompletionStage<F.Either<MessageProcessingFailed, MessageProcessingSuccessful>> onOrderOTLUpdate(
					OrderOTLUpdateDTOs.OrderOTLUpdateDTO update) {
				System.out.println("listener received: " + update);
				return CompletableFuture.completedFuture(F.Either.Right(new MessageProcessingSuccessful()));
			}
		};
		// The second message has no fields. As the listener test shows for a missing otl_id, it
		// gives Left MessageNotRecognized, which is never retried, so it prints not processed.
		for (String message : List.of("{\"account_id\": 7, \"otl_id\": \"OTL-1\", \"action\": \"DELETE\"}", "{}")) {
			System.out.println(message + (factory.publish(OTLUpdatesKafkaTopicDetails.otlUpdatesKafkaTopic, message)
					.get(0).isRight() ? " -> processed" : " -> not processed"));
		}
	}
}
