// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.ordersource;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OrderSourceDTOs {

	class OrderSourceDTO extends JsonPropertiesDTO {}
}
