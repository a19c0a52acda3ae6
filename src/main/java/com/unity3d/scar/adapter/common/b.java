package com.unity3d.scar.adapter.common;

/**
 * Error to throw when interacting with GMA
 */
public class b extends l {

    /**
     * Constructs a new error using an enum for the errorCategory.
     *
     * @param errorCategory A preexisting enum category of errors
     * @param description   A failure description
     * @param errorArgs     Optional arguments specific to the particular error
     */
    public b(GMAEvent errorCategory, String description, Object... errorArgs) {
        super(errorCategory, description, errorArgs);
    }

    /**
     * Constructs a new error using an enum for the errorCategory and no description.
     *
     * @param errorCategory A preexisting enum category of errors
     * @param errorArgs     Optional arguments specific to the particular error
     */
    public b(GMAEvent errorCategory, Object... errorArgs) {
        // The description is null here, so getDescription returns null for errors built this way.
        super(errorCategory, null, errorArgs);
    }

    /**
     * @return The domain of this error
     */
    @Override
    public String getDomain() {
        // Fixed for every error of this class; l reports the code -1 for all of them, so only the
        // category tells GMA errors apart.
        return "GMA";
    }

    /**
     * @param placement Ad placement details for the attempted ad show call
     * @return An error for showing an ad that has not been loaded
     */
    public static b a(com.unity3d.scar.adapter.common.scarads.c placement) {
        // The placement-based factories fill the argument slots as placement.c(), placement.d(),
        // then the text. f uses the same three-slot layout with placementId and requestToken.
        String description = String.format("Cannot show ad that is not loaded for placement %s", placement.c());
        return new b(GMAEvent.AD_NOT_LOADED_ERROR, description, placement.c(), placement.d(), description);
    }

    /**
     * @param format Description of what is not supported
     * @return An error for an unsupported case
     */
    public static b b(String format) {
        // The empty array matches the (category, description, args) constructor without varargs.
        // Format becomes the description and no error arguments are kept.
        return new b(GMAEvent.SCAR_UNSUPPORTED, format, new Object[0]);
    }

    /**
     * @param placement Ad placement details for the attempted ad load call
     * @param details   Additional error details
     * @return An error for a failed ad load
     */
    public static b c(com.unity3d.scar.adapter.common.scarads.c placement, String details) {
        return new b(GMAEvent.INTERNAL_LOAD_ERROR, details, placement.c(), placement.d(), details);
    }

    /**
     * @param placement Ad placement details for the attempted ad show call
     * @param details   Additional error details
     * @return An error for a failed ad show
     */
    public static b d(com.unity3d.scar.adapter.common.scarads.c placement, String details) {
        return new b(GMAEvent.INTERNAL_SHOW_ERROR, details, placement.c(), placement.d(), details);
    }

    /**
     * @param details Additional error details
     * @return An error for a failed signal collection
     */
    public static b e(String details) {
        // Here details is both the description and the only error argument.
        return new b(GMAEvent.INTERNAL_SIGNALS_ERROR, details, details);
    }

    /**
     * @param placementId  Placement that could not be found
     * @param requestToken Second identifier of the show call
     * @param details      Additional error details
     * @return An error for a show call without a cached ad
     */
    public static b f(String placementId, String requestToken, String details) {
        return new b(GMAEvent.NO_AD_ERROR, details, placementId, requestToken, details);
    }
}
