// Stand-in for the maker's DTOs: a generic reply of the orders service.
package n_planning_tool_dtos;

public interface ResponseDTOs {

	class ResponseDTO extends JsonPropertiesDTO {}
}
