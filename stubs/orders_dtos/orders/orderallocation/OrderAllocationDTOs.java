// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.orderallocation;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OrderAllocationDTOs {

	class OrdersBulkAllocationRequestDTO extends JsonPropertiesDTO {}
	class OrderAllocationRequestDTO extends JsonPropertiesDTO {}
	class ColorLevelOrderAllocationViewRequestDTO extends JsonPropertiesDTO {}
	class OrderAllocationViewResponseDTO extends JsonPropertiesDTO {}
	class OrderAllocationByViewTypeRequestDTO extends JsonPropertiesDTO {}
	class OrderAllocationByViewTypeResponseDTO extends JsonPropertiesDTO {}
	class CreateSplitViewRequestDTO extends JsonPropertiesDTO {}
}
