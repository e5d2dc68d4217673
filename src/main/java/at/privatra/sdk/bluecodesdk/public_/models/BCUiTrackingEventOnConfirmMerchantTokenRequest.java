/*
 * Immutable tracking event carrying the contract id of a confirmed merchant token request.
 */
package at.privatra.sdk.bluecodesdk.public_.models;

public final class BCUiTrackingEventOnConfirmMerchantTokenRequest extends BCUiTrackingEvent {

    private final String contractId;

    public final String getContractId() {
        return this.contractId;
    }

    public BCUiTrackingEventOnConfirmMerchantTokenRequest(String contractId) {
        // Always the ALL event type, with null as the second base argument.
        super(BCUiEventType.ALL, null);
        this.contractId = contractId;
    }
}
