// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.opldtos;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OPLDTOs {

	class OPLToAllocationsRequestDTO extends JsonPropertiesDTO {}
	class OPLToAllocationsResponseDTO extends JsonPropertiesDTO {}
}
