// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.orderdetails;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OrderDetailsHeaderDTOs {

	class OrderDetailHeaderRequestDTO extends JsonPropertiesDTO {}
	class OrderDetailHeaderInfoViewDTO extends JsonPropertiesDTO {}
	class OrderOTLEditRequestDTO extends JsonPropertiesDTO {}
}
