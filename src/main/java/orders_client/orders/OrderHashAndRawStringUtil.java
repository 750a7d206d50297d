/*
 * Derives an order item's bctx hash by looking up a value for each template bctx field in
 * ascending getFieldOrder, joining the values with ":", upper-casing the result and hashing it
 * with MD5.
 */
package orders_client.orders;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import orders_client.utils.HashGenerator;

import orders_dtos.orders.OrderFieldDTOs;
import orders_dtos.orders.orderhash.OrderBctxHashDTOs;
import orders_dtos.orders.orderhash.OrderHashDTOs;
import orders_dtos.orders.ordertemplate.OrderTemplateDTOs;

import play.libs.F;

public interface OrderHashAndRawStringUtil {

	String HASH_SEPARATOR = ":";

	static OrderHashDTOs.OrderItemBctxHash getOrderItemBctxHash(OrderTemplateDTOs.OrderTemplateDTO template,
		OrderBctxHashDTOs.OrderBctxDTO orderBctxDTO) {
		final List<OrderFieldDTOs.OrderField> fields = template.getBctxOrderFields();

		// Sorting makes the hash independent of the template's list order, and only the hash (_1)
		// is kept.
		return new OrderHashDTOs.OrderItemBctxHash(getHashAndRawString(
				orderBctxDTO.capitalize().valueAsStrByOrderField(fields),
				fields.stream()
					  .sorted(Comparator.comparingInt(OrderFieldDTOs.OrderField::getFieldOrder))
					  .collect(Collectors.toList())
		)._1);
	}

	static F.Tuple<String, String> getHashAndRawString(Map<OrderFieldDTOs.OrderField, String> values,
		List<OrderFieldDTOs.OrderField> fields) {

		// Example: values ab and cd for fields ordered 1 and 2 give raw string AB:CD, while a
		// field with no value in the map contributes NULL.
		final String rawString = fields.stream()
									   .map(values::get)
									   .collect(Collectors.joining(HASH_SEPARATOR))
									   .toUpperCase();


		return new F.Tuple<>(HashGenerator.getMd5(rawString), rawString);
	}

}
