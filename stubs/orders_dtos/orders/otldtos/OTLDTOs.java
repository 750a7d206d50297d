// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.otldtos;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OTLDTOs {

	class AccountIdAndOTLIdsDTO extends JsonPropertiesDTO {}
}
