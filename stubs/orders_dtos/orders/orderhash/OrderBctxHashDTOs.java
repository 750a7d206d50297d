// Stand-in for the maker's orders DTOs: an order item's bctx values by field name.
package orders_dtos.orders.orderhash;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Value;

import n_planning_tool_dtos.JsonPropertiesDTO;

import orders_dtos.orders.OrderFieldDTOs;

public interface OrderBctxHashDTOs {

	@Value
	class OrderBctxDTO {
		Map<String, Object> values;

		public OrderBctxDTO capitalize() {
			return new OrderBctxDTO(values.entrySet().stream().collect(
					Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().toString().toUpperCase())));
		}

		public Map<OrderFieldDTOs.OrderField, String> valueAsStrByOrderField(List<OrderFieldDTOs.OrderField> fields) {
			return fields.stream().filter(field -> values.containsKey(field.getName()))
						 .collect(Collectors.toMap(field -> field, field -> values.get(field.getName()).toString()));
		}
	}

	class OrderItemDetailsByBctxHashesRequest extends JsonPropertiesDTO {}
	class OrderItemDetailsByBctxHashesResponse extends JsonPropertiesDTO {}
}
