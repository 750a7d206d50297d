// Stand-in for the maker's orders DTOs: a field of an order template.
package orders_dtos.orders;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public interface OrderFieldDTOs {

	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	class OrderField {
		private String name;
		private int fieldOrder;
	}
}
