// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.ordertrackinglevel;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OrderTrackingLevelDTOs {

	class OrderTrackingLevelResponseDTO extends JsonPropertiesDTO {}
}
