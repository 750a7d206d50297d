// Stand-in for the maker's orders DTOs.
package orders_dtos.producttype;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface ProductTypeDTOs {

	class ProductTypeInfoDTO extends JsonPropertiesDTO {}
}
