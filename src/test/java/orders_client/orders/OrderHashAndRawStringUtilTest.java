/*
 * Pins the bctx hash to one fixed MD5, so any change to ordering, case or the text used for a
 * missing value breaks this test.
 */
package orders_client.orders;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import orders_dtos.orders.OrderFieldDTOs;
import orders_dtos.orders.orderhash.OrderBctxHashDTOs;
import orders_dtos.orders.orderhash.OrderHashDTOs;
import orders_dtos.orders.ordertemplate.OrderTemplateDTOs;

import org.junit.Test;

public class OrderHashAndRawStringUtilTest {

	@Test
	public void theHashIsTheMd5OfTheUpperCasedValuesInFieldOrderWithNullForAMissingValue() {
		// The list is not in fieldOrder, so the expected hash checks that fieldOrder, not list
		// position, sets the order: color 1, style 2, size 3. Style has no value.
		final OrderTemplateDTOs.OrderTemplateDTO template = new OrderTemplateDTOs.OrderTemplateDTO(List.of(
				new OrderFieldDTOs.OrderField("size", 3), new OrderFieldDTOs.OrderField("color", 1),
				new OrderFieldDTOs.OrderField("style", 2)));

		// MD5 of "RED:NULL:M"
		assertEquals(new OrderHashDTOs.OrderItemBctxHash("92537981b91f9e0b613cadee2c47de3b"),
				OrderHashAndRawStringUtil.getOrderItemBctxHash(template,
						new OrderBctxHashDTOs.OrderBctxDTO(Map.of("color", "red", "size", "m"))));
	}
}
