/*
 * Implements every OrdersRestService call through one reflective handler, so no call has code of
 * its own. A JDK proxy receives each call, and send builds the path and body from its arguments,
 * picks GET or POST, and reads the call's declared return type to decide how the reply is parsed.
 * The WSClient and the base URL are shared by all calls, and nothing else is kept between calls,
 * so calls may run in any order.
 */
package orders_client.orders;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.concurrent.CompletionStage;

import javax.inject.Inject;

import lombok.experimental.Delegate;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.utils.api_responses.APIResponseDTOs;

import play.libs.F;
import play.libs.Json;
import play.libs.ws.WSClient;
import play.libs.ws.WSRequest;

import util.Configurations;

/**
 * Sends each call to the path named after it, then its ids: GET when it takes only an id, else POST with its DTO.
 * A 2xx reply parses into the call's result; any other gives Left on an F.Either call and fails the stage on others.
 */
public class OrdersRestServiceImpl implements OrdersRestService {

	/**
	 * Lombok writes each call as a call on this proxy, which hands it to send.
	 */
	@Delegate
	private final OrdersRestService calls = (OrdersRestService) Proxy.newProxyInstance(
			OrdersRestService.class.getClassLoader(), new Class<?>[] {OrdersRestService.class}, this::send);

	private final WSClient wsClient;

	/**
	 * Read when the instance is built, so the setting must exist before injection, and a later
	 * change does not reach this instance.
	 */
	private final String ordersServiceUrl = Configurations.getString("orders-service-url");

	@Inject
	public OrdersRestServiceImpl(WSClient wsClient) {
		this.wsClient = wsClient;
	}

	/**
	 * For example, getOrders(new AccountId(7), dto) becomes POST /getOrders/7 with dto as JSON,
	 * and downloadOrderErrorSheet("f1") becomes GET /downloadOrderErrorSheet/f1.
	 */
	private CompletionStage<Object> send(Object proxy, Method method, Object[] args) {
		final StringBuilder path = new StringBuilder("/").append(method.getName());
		Object body = null;
		// AccountId and String arguments become path segments in argument order, and any other
		// argument is taken as the body.
		for (Object arg : args) {
			if (arg instanceof AccountDTOs.AccountId accountId) {
				path.append('/').append(accountId.getId());
			} else if (arg instanceof String id) {
				path.append('/').append(id);
			} else {
				body = arg;
			}
		}
		// The declared return type must be a parameterized CompletionStage, and its type argument
		// is what the reply becomes. A raw return type fails this cast.
		final Type result = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
		// For F.Either<L, R> only R is parsed from a 2xx reply, and L is never read because the
		// error side is always built as APIErrorResponse.
		final boolean either = result instanceof ParameterizedType type && type.getRawType() == F.Either.class;
		final WSRequest request = wsClient.url(ordersServiceUrl + path);
		// Only the presence of a body decides the verb, so a call with a DTO always posts, even
		// when it also takes ids.
		return (body == null ? request.get() : request.post(Json.toJson(body))).thenApply(response -> {
			// Integer division maps 200 to 299 onto 2, while 304 or 404 give 3 or 4.
			if (response.getStatus() / 100 == 2) {
				// constructType keeps generic arguments, so a map or list result gets typed keys
				// and elements rather than plain maps.
				final Object value = Json.mapper().convertValue(response.asJson(), Json.mapper().constructType(
						either ? ((ParameterizedType) result).getActualTypeArguments()[1] : result));
				return either ? F.Either.Right(value) : value;
			}
			final APIResponseDTOs.APIErrorResponse error = Json.fromJson(response.asJson(),
					APIResponseDTOs.APIErrorResponse.class);
			if (either) {
				return F.Either.Left(error);
			}
			// Thrown inside thenApply, this completes the stage exceptionally, so a caller's get()
			// throws ExecutionException. The message starts with the path, for example
			// /getOrderTrackingLevel/7.
			throw new IllegalStateException(path + ": " + error.getMessage());
		});
	}
}
