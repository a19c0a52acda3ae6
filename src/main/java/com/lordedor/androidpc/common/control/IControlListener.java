/*
 * Callback that receives an api string together with the control it concerns.
 */
package com.lordedor.androidpc.common.control;

public interface IControlListener
{
    public void doActor( String api, IControl control );
}
