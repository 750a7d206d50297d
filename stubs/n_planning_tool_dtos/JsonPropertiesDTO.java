// Stand-in for the maker's DTOs: carries whatever JSON properties it is given.
package n_planning_tool_dtos;

import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;

public abstract class JsonPropertiesDTO {

	@JsonAnyGetter
	@JsonAnySetter
	public final Map<String, Object> properties = new LinkedHashMap<>();
}
