// Stand-in for the maker's DTOs: the error body of the orders service.
package n_planning_tool_dtos.utils.api_responses;

import lombok.Data;

public interface APIResponseDTOs {

	@Data
	class APIErrorResponse {
		private String message;
	}
}
