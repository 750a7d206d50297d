/*
 * Carries a file in both directions, a download reply and an upload request of the same shape,
 * with Lombok-made accessors, equality and constructors.
 */
package orders_client.orders;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A file's name and its bytes, base64 in JSON.
 */
public interface OrderUploadAndDownloadDTOs {

	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	class FileDownloadResponse {
		private String fileName;
		/**
		 * Lombok's equals compares arrays by content, so a file read back from JSON equals the one
		 * that was sent.
		 */
		private byte[] content;
	}

	@Data
	@NoArgsConstructor
	@AllArgsConstructor
	class OrderUploadRequestDTO {
		private String fileName;
		private byte[] content;
	}
}
