/*
 * Immutable tracking event carrying the contract id for which onboarding was completed.
 */
package at.privatra.sdk.bluecodesdk.public_.models;

public final class BCUiTrackingEventOnOnboardingCompleted extends BCUiTrackingEvent {

    private final String contractId;

    public final String getContractId() {
        return this.contractId;
    }

    public BCUiTrackingEventOnOnboardingCompleted(String contractId) {
        // Always the ALL event type, with null as the second base argument.
        super(BCUiEventType.ALL, null);
        this.contractId = contractId;
    }
}
