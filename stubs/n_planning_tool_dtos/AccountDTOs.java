// Stand-in for the maker's DTOs: an account id, a number in JSON.
package n_planning_tool_dtos;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface AccountDTOs {

	@Value
	class AccountId {
		@JsonValue
		long id;
	}
}
