// Stand-in for the maker's orders DTOs: an OTL id, a string in JSON and as a map key.
package orders_dtos.orders.iddefinitions;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface OTLIdDefinitions {

	@Value
	class OTLId {
		@JsonValue
		String id;
	}
}
