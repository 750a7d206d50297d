// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.orderdetails;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface PODetailsDTOs {

	class PODetailsViewRequestDTO extends JsonPropertiesDTO {}
	class PODetailsListingViewDTO extends JsonPropertiesDTO {}
	class POItemEditRequestDTO extends JsonPropertiesDTO {}
	class POItemsDeleteRequestDTO extends JsonPropertiesDTO {}
	class ColorToSizeWiseQuantitiesRequestDTO extends JsonPropertiesDTO {}
	class ColorToSizeWiseQuantitiesResponseDTO extends JsonPropertiesDTO {}
	class ColorLevelQuantitiesEditRequestDTO extends JsonPropertiesDTO {}
	class AddEditColorsAndSizesRequestDTO extends JsonPropertiesDTO {}
}
