/*
 * Drives OrdersRestServiceImpl against a local HTTP server that answers a reply put for a path,
 * echoes a non-empty JSON body, or returns 404 with a message. Each test gets a fresh server on a
 * new port and a Play application built after the setting points at it, and both are torn down
 * afterwards. Calls without a put reply rely on the echo, so the DTO they send, holding
 * PROPERTIES, is what comes back.
 */
package orders_client.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.typesafe.config.ConfigFactory;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;

import n_planning_tool_dtos.AccountDTOs;

import orders_dtos.orders.iddefinitions.OTLIdDefinitions;
import orders_dtos.orders.orderlisting.OrderListingDTOs;

import orders_service.OrdersServiceStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.Application;
import play.inject.guice.GuiceApplicationBuilder;
import play.libs.Json;

public class OrdersRestServiceImplTest {

	private static final AccountDTOs.AccountId ACCOUNT = new AccountDTOs.AccountId(7);

	private static final Map<String, Object> PROPERTIES = Map.of("id", 1);

	private OrdersServiceStandIn ordersService;

	private Application application;

	private OrdersRestService service;

	@Before
	public void start() throws IOException {
		ordersService = new OrdersServiceStandIn();
		System.setProperty("orders-service-url", ordersService.url());
		// Config is cached per JVM, so without this a second test would read the previous test's
		// port.
		ConfigFactory.invalidateCaches();
		application = new GuiceApplicationBuilder().build();
		service = application.injector().instanceOf(OrdersRestService.class);
	}

	@After
	public void stop() {
		play.api.Play.stop(application.asScala());
		ordersService.close();
	}

	/**
	 * A DTO of the type the call takes (the compiler passes an empty array of it) holding PROPERTIES.
	 */
	@SafeVarargs
	private static <T> T sent(T... type) {
		// The any-setter puts PROPERTIES into the DTO's properties map, so the call posts
		// {"id":1}.
		return Json.mapper().convertValue(PROPERTIES, (Class<T>) type.getClass().getComponentType());
	}

	private static <T> T result(CompletionStage<T> stage) throws Exception {
		return stage.toCompletableFuture().get();
	}

	@Test
	public void callsGetBackWhatTheServiceAnswersForTheirPathAndBody() throws Exception {
		final OrderUploadAndDownloadDTOs.FileDownloadResponse file =
				new OrderUploadAndDownloadDTOs.FileDownloadResponse("orders.xlsx", new byte[] {1, 2});
		// The account id 7 and the String id f1 become the last path segment, so the replies are
		// keyed with them.
		ordersService.put("/downloadSampleOrderTemplate/7", file);
		ordersService.put("/downloadOrderErrorSheet/f1", file);
		// uploadOrder posts a body, but a put reply takes precedence over the echo, so the result
		// is PROPERTIES rather than the file fields.
		ordersService.put("/uploadOrder/7", PROPERTIES);
		ordersService.put("/getOrderSource/7", PROPERTIES);
		// This call has no id arguments, so its path has no segment after the call name. The
		// string key OTL-1 is read back as an OTLId.
		ordersService.put("/getProductTypeInfoByOTLIds", Map.of("OTL-1", List.of(PROPERTIES)));

		// getOrders and deleteOrdersByOTLIds have no put reply, so each gets its own POST body
		// back.
		assertEquals(PROPERTIES, result(service.getOrders(ACCOUNT, sent())).properties);
		assertEquals(PROPERTIES, result(service.deleteOrdersByOTLIds(sent())).right.get().properties);
		assertEquals(file, result(service.downloadSampleOrderTemplate(ACCOUNT, sent())).right.get());
		assertEquals(file, result(service.downloadOrderErrorSheet("f1")));
		assertEquals(PROPERTIES, result(service.uploadOrder(ACCOUNT,
				new OrderUploadAndDownloadDTOs.OrderUploadRequestDTO("orders.xlsx", new byte[] {1, 2}))).properties);
		assertEquals(PROPERTIES, result(service.getOrderSource(ACCOUNT)).properties);
		assertEquals(PROPERTIES, result(service.getProductTypeInfoByOTLIds(sent()))
				.get(new OTLIdDefinitions.OTLId("OTL-1")).get(0).properties);
	}

	@Test
	public void aReplyOtherThan2xxGivesLeftOrFailsTheStage() throws Exception {
		// An empty DTO posts {}, which the server neither has a reply for nor echoes, so it
		// answers 404 and the Either call gives Left with that message.
		assertEquals("nothing at /deleteOrdersByOTLIds", result(service.deleteOrdersByOTLIds(
				new OrderListingDTOs.OrderDeleteByOTLRequestDTO())).left.get().getMessage());
		// A GET with no put reply gets 404, and this call is not F.Either, so the stage fails.
		assertThrows(ExecutionException.class, () -> result(service.getOrderTrackingLevel(ACCOUNT)));
	}
}
