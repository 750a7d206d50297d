// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.orderlisting;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OrderListingDTOs {

	class OrderListingRequestDTO extends JsonPropertiesDTO {}
	class OrderListingResponseDTO extends JsonPropertiesDTO {}
	class OrderDeleteByOTLRequestDTO extends JsonPropertiesDTO {}
}
