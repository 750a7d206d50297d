// Stand-in for the maker's orders DTOs.
package orders_dtos.orders.orderupload;

import n_planning_tool_dtos.JsonPropertiesDTO;

public interface OrderUploadDTOs {

	class OrderUploadResponse extends JsonPropertiesDTO {}
}
