// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.orderdetails;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OrderPlanningDTOs {

	class PlanningListingViewRequestDTO extends JsonPropertiesDTO {}
	class PlanningListingViewDTO extends JsonPropertiesDTO {}
}
