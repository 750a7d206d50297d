/*
 * Declares the asynchronous order operations, each returning a CompletionStage, and Guice supplies
 * OrdersRestServiceImpl unless another binding is set. Deletes, edits, allocations and several
 * views return F.Either with an APIErrorResponse on the left. Lookups such as order source,
 * listing, template and tracking level return their DTO with no error branch in the type. Inputs
 * are mostly request DTOs, with an account id alone for account-wide lookups.
 */
package orders_client.orders;

import com.google.inject.ImplementedBy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;

import n_planning_tool_dtos.AccountDTOs;
import n_planning_tool_dtos.ResponseDTOs;
import n_planning_tool_dtos.utils.api_responses.APIResponseDTOs;

import orders_dtos.orders.iddefinitions.OTLIdDefinitions;
import orders_dtos.orders.opldtos.OPLDTOs;
import orders_dtos.orders.orderallocation.OrderAllocationDTOs;
import orders_dtos.orders.orderdetails.OrderDetailsHeaderDTOs;
import orders_dtos.orders.orderdetails.OrderPlanningDTOs;
import orders_dtos.orders.orderdetails.PODetailsDTOs;
import orders_dtos.orders.orderhash.OrderBctxHashDTOs;
import orders_dtos.orders.orderlisting.OrderListingDTOs;
import orders_dtos.orders.ordersource.OrderSourceDTOs;
import orders_dtos.orders.ordertemplate.OrderTemplateDTOs;
import orders_dtos.orders.ordertemplate.OrderTemplateDownloadDTOs;
import orders_dtos.orders.ordertrackinglevel.OrderTrackingLevelDTOs;
import orders_dtos.orders.orderupload.OrderUploadDTOs;
import orders_dtos.orders.otldtos.OTLDTOs;
import orders_dtos.orders.tna.TnaOrderDTOs;
import orders_dtos.producttype.ProductTypeDTOs;

import play.libs.F;

/**
 * Without an explicit binding, injecting this interface yields OrdersRestServiceImpl.
 */
@ImplementedBy(OrdersRestServiceImpl.class)
public interface OrdersRestService {

	/**
	 * One of the lookups by account id alone, returning the DTO without an Either.
	 */
	CompletionStage<OrderSourceDTOs.OrderSourceDTO> getOrderSource (AccountDTOs.AccountId accountId) ;

	CompletionStage<OrderListingDTOs.OrderListingResponseDTO> getOrders(AccountDTOs.AccountId accountId,
													   OrderListingDTOs.OrderListingRequestDTO orderListingRequestDTO);

	/**
	 * Left carries the API error; right carries a generic ResponseDTO rather than the deleted
	 * data.
	 */
	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, ResponseDTOs.ResponseDTO>> deleteOrdersByOTLIds(
			OrderListingDTOs.OrderDeleteByOTLRequestDTO orderDeleteByOTLRequestDTO);

	CompletionStage<TnaOrderDTOs.TnaOrderInfoByOTLIdResponseDTO> getTNAInfo(
			TnaOrderDTOs.TnaOrderInfoByOTLIdRequestDTO tnaOrderInfoByOTLIdRequestDTO);

	/**
	 * The file comes back in the right branch as OrderUploadAndDownloadDTOs.FileDownloadResponse,
	 * the same type that downloadOrderErrorSheet returns.
	 */
	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, OrderUploadAndDownloadDTOs.FileDownloadResponse>> downloadSampleOrderTemplate(
			AccountDTOs.AccountId accountId, OrderTemplateDownloadDTOs.OrderTemplateDownloadRequestDTO orderTemplateDownloadRequestDTO);

	/**
	 * Unlike downloadSampleOrderTemplate, the result has no Either wrapper, so errors reach the
	 * caller only inside OrderUploadResponse or as a failed stage.
	 */
	CompletionStage<OrderUploadDTOs.OrderUploadResponse> uploadOrder(AccountDTOs.AccountId accountId,
													 OrderUploadAndDownloadDTOs.OrderUploadRequestDTO orderUploadRequestDTO);

	/**
	 * Takes only a file id string, with no account id.
	 */
	CompletionStage<OrderUploadAndDownloadDTOs.FileDownloadResponse> downloadOrderErrorSheet(String fileId);

	/**
	 * Right holds the header view DTO; edits to the header go through editOrderDetailsHeader with
	 * an OTL edit request.
	 */
	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, OrderDetailsHeaderDTOs.OrderDetailHeaderInfoViewDTO>> getOrderDetailsHeaderInfo(
			OrderDetailsHeaderDTOs.OrderDetailHeaderRequestDTO orderDetailHeaderRequestDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, ResponseDTOs.ResponseDTO>> editOrderDetailsHeader(
			OrderDetailsHeaderDTOs.OrderOTLEditRequestDTO orderOTLEditRequestDTO);

	CompletionStage<PODetailsDTOs.PODetailsListingViewDTO> getPODetailsView(
			PODetailsDTOs.PODetailsViewRequestDTO poDetailsViewRequestDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, ResponseDTOs.ResponseDTO>> editPODetailItem(
			PODetailsDTOs.POItemEditRequestDTO poItemEditRequestDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, ResponseDTOs.ResponseDTO>> deletePODetailItems(
			PODetailsDTOs.POItemsDeleteRequestDTO poItemsDeleteRequestDTO);

	/**
	 * Returns a plain DTO, while the neighbouring color and size edits return F.Either.
	 */
	CompletionStage<PODetailsDTOs.ColorToSizeWiseQuantitiesResponseDTO>
	getColorsAndSizesByPreColorLevelHashPODetailsView(
			PODetailsDTOs.ColorToSizeWiseQuantitiesRequestDTO colorToSizeWiseQuantitiesRequestDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, ResponseDTOs.ResponseDTO>> editQuantitiesByColor(
			PODetailsDTOs.ColorLevelQuantitiesEditRequestDTO colorLevelQuantitiesEditRequestDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, ResponseDTOs.ResponseDTO>> addEditColorsOrSizes(
			PODetailsDTOs.AddEditColorsAndSizesRequestDTO addEditColorsAndSizesRequestDTO);

	CompletionStage<OrderPlanningDTOs.PlanningListingViewDTO> getOrderPlanningByOTLId(
			OrderPlanningDTOs.PlanningListingViewRequestDTO planningListingViewRequestDTO);

	/**
	 * Bulk and single allocation share the same F.Either of APIErrorResponse and ResponseDTO.
	 */
	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, ResponseDTOs.ResponseDTO>> bulkAllocateOrders(
			OrderAllocationDTOs.OrdersBulkAllocationRequestDTO ordersBulkAllocationRequestDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, ResponseDTOs.ResponseDTO>> allocateOrder(
			OrderAllocationDTOs.OrderAllocationRequestDTO orderAllocationRequestDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, OrderAllocationDTOs.OrderAllocationViewResponseDTO>> getColorLevelAllocatedOrdersView(
			OrderAllocationDTOs.ColorLevelOrderAllocationViewRequestDTO colorLevelOrderAllocationViewDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, OrderAllocationDTOs.OrderAllocationByViewTypeResponseDTO>>
	getAllocatedOrdersView(
			OrderAllocationDTOs.OrderAllocationByViewTypeRequestDTO orderAllocationByViewTypeRequestDTO);

	/**
	 * Returns the same view type as getColorLevelAllocatedOrdersView.
	 */
	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, OrderAllocationDTOs.OrderAllocationViewResponseDTO>> createSplitView(
			OrderAllocationDTOs.CreateSplitViewRequestDTO createSplitViewRequestDTO);

	/**
	 * The result groups product type infos under each OTL id as a map key.
	 */
	CompletionStage<Map<OTLIdDefinitions.OTLId, List<ProductTypeDTOs.ProductTypeInfoDTO>>> getProductTypeInfoByOTLIds(
			OTLDTOs.AccountIdAndOTLIdsDTO resolveProductTypesRequestDTO);

	CompletionStage<F.Either<APIResponseDTOs.APIErrorResponse, OPLDTOs.OPLToAllocationsResponseDTO>> getOPLToAllocations(
			OPLDTOs.OPLToAllocationsRequestDTO oplToAllocationsRequestDTO);

	/**
	 * Takes an account id directly, and its OrderTemplateDTO is what
	 * OrderHashAndRawStringUtil.getOrderItemBctxHash reads the bctx fields from.
	 */
	CompletionStage<OrderTemplateDTOs.OrderTemplateDTO> getOrderTemplateByAccountId(AccountDTOs.AccountId accountId);

	/**
	 * Request and response types come from OrderBctxHashDTOs, the same class whose OrderBctxDTO
	 * feeds the bctx hash.
	 */
	CompletionStage<OrderBctxHashDTOs.OrderItemDetailsByBctxHashesResponse> getOrderItemDetailsByBctxHashes(
			OrderBctxHashDTOs.OrderItemDetailsByBctxHashesRequest orderItemDetailsByBctxHashesRequest);

	CompletionStage<OrderTrackingLevelDTOs.OrderTrackingLevelResponseDTO> getOrderTrackingLevel(
			AccountDTOs.AccountId accountId);
}
