// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.ordertemplate;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OrderTemplateDownloadDTOs {

	class OrderTemplateDownloadRequestDTO extends JsonPropertiesDTO {}
}
