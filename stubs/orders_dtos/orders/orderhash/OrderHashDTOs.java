// Stand-in for the maker's orders DTOs: the bctx hash of an order item.
package orders_dtos.orders.orderhash;

import lombok.Value;

public interface OrderHashDTOs {

	@Value
	class OrderItemBctxHash {
		String hash;
	}
}
