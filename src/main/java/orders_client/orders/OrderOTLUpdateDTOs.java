/*
 * Carries one OTL update message: a required account id, an OTL id and a CREATE_UPDATE or DELETE
 * action. It is read and written in snake_case, unknown JSON properties are ignored, and null
 * fields are left out when serialized.
 */
package orders_client.orders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import n_planning_tool_dtos.AccountDTOs;

import orders_dtos.orders.iddefinitions.OTLIdDefinitions;

/**
 * DTOs to represent messages published on the {@link OTLUpdatesKafkaTopicDetails#otlUpdatesKafkaTopic
 * OTL_UPDATES_TOPIC}
 */
public interface OrderOTLUpdateDTOs {

	enum OTLAction {
		CREATE_UPDATE("CREATE_UPDATE"), DELETE("DELETE");

		private final String asString;
		private OTLAction(String asString) {
			this.asString = asString;
		}

		/**
		 * Serialized as its asString text, which equals the constant name for both values.
		 */
		@Override
		@JsonValue
		public String toString() {
			return this.asString;
		}
	}

	/**
	 * Matches the JSON property name of OrderOTLUpdateDTO.otlId.
	 */
	String OTL_ID = "otl_id";

	@Value
	@Builder
	@AllArgsConstructor
	@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class) //Json objects in kafka topic will always be in snake case
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonDeserialize(builder = OrderOTLUpdateDTO.OrderOTLUpdateDTOBuilder.class)
	@JsonIgnoreProperties(ignoreUnknown = true)
	public class OrderOTLUpdateDTO {

		@JsonProperty("account_id")
		@NonNull
		private AccountDTOs.AccountId accountId;

		@JsonProperty("otl_id")
		@NonNull
		private OTLIdDefinitions.OTLId otlId;

		@NonNull
		private OTLAction action;

		/**
		 * Lombok fills this builder; the annotations let Jackson call its unprefixed setter
		 * methods with snake_case keys and then call build().
		 */
		@JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
		@JsonIgnoreProperties(ignoreUnknown = true)
		@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
		public static class OrderOTLUpdateDTOBuilder {
		}


	}
}
