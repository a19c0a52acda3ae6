package com.unity3d.scar.adapter.common;

/**
 * A custom error that provides a category, a description and optional arguments
 */
public abstract class l implements i {

    /**
     * Category of this error
     */
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;

    /**
     * Constructs a new error using an enum for the errorCategory.
     *
     * @param errorCategory A preexisting enum category of errors
     * @param description   A failure description
     * @param errorArgs     Optional arguments specific to the particular error
     */
    public l(Enum errorCategory, String description, Object... errorArgs) {
        this._errorCategory = errorCategory;
        this._description = description;
        // The varargs array is stored as received, so getErrorArguments returns that same array
        // and changes to it show through this error.
        this._errorArguments = errorArgs;
    }

    /**
     * @return Always -1
     */
    public int getCode() {
        // Every error reports -1; callers must use getErrorCategory and getDomain to tell errors
        // apart.
        return -1;
    }

    /**
     * @return The description passed to the constructor
     */
    public String getDescription() {
        return _description;
    }

    /**
     * @return The domain of this error
     */
    abstract public String getDomain();

    /**
     * @return The optional arguments specific to the particular error
     */
    public Object[] getErrorArguments() {
        return _errorArguments;
    }

    /**
     * @return The enum that refers to this error's category
     */
    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }
}
