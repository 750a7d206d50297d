// Stand-in for the maker's orders DTOs: an account's order template.
package orders_dtos.orders.ordertemplate;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import orders_dtos.orders.OrderFieldDTOs;

public interface OrderTemplateDTOs {

	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	class OrderTemplateDTO {
		private List<OrderFieldDTOs.OrderField> bctxOrderFields;
	}
}
