package com.tf.thinkdroid.pdf.pdf;

/**
 * Reference to a PDF object including the object number and generation number.
 * <br> Use ObjectRef class in order to catch the references of indirect objects.
 */
public class ObjectRef {
    /** Identifier object number. */
    public int objectNumber;

    /** An integer generation number. */
    public short generation;


    /**
     * Constructs an ObjectRef object using specified object and generation number.
     *
     * @param objectNumber  An integer object number.
     * @param generation    An integer generation number.
     */
    public ObjectRef(int objectNumber, int generation) {
        this.objectNumber = objectNumber;
        this.generation = (short) generation;
    }

    /**
     * Determines whether this ObjectRef that contains the same number and generation with the specified ObjectRef.
     *
     * @param ref       ObjectRef reference
     * @return If it contains the same number and generation, returns <b>true</b>, otherwise <b>false</b>.
     */
    public boolean matches(ObjectRef ref){
        return ( ref.objectNumber == objectNumber && ref.generation == generation );
    }

    /**
     * Returns an integer generation number.
     */
    public short getGeneration() {
        return generation;
    }

    /**
     * Returns an integer object number.
     */
    public int getObjectNumber() {
        return objectNumber;
    }


    /**
     * Sets the object number and generation number of ObjectRef.
     *
     * @param objectNumber      An integer object number.
     * @param generation        An integer generation number.
     */
    public void setRef(int objectNumber, short generation) {
        this.objectNumber = objectNumber;
        this.generation = generation;
    }


    /**
     * Determines whether the specified object is equal to this ObjectRef.
     * @param obj The reference object with which to compare.
     * @return If this object is the same as the <i>obj</i> argument, <b>true</b>, otherwise <b>false</b>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectRef) {
            ObjectRef objectRef = (ObjectRef) obj;

            return (objectRef.objectNumber == objectNumber && objectRef.generation == generation);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return objectNumber * 31 + generation;
    }

    /**
     * Returns the string representation of object number and generation number.
     */
    @Override
    public String toString() {
        return objectNumber + " " + generation + " R";
    }
}
