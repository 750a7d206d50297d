// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.tna;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface TnaOrderDTOs {

	class TnaOrderInfoByOTLIdRequestDTO extends JsonPropertiesDTO {}
	class TnaOrderInfoByOTLIdResponseDTO extends JsonPropertiesDTO {}
}
