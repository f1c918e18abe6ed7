package com.navercorp.pinpoint.common.arms.logger;

/**
 * the base interface of output.
 */
public abstract class Appender {

    /**
     * add one line to output.
     */
    public abstract void append(String ln);

    /**
     * flush output.
     */
    public void flush(){
    }

    /**
     * roll over the current file.
     */
    public void rollOver(){}

    public void reload(){ }
    /**
     * close output.
     */
    public void close(){}

    public void cleanup(){}


    public String getOutputLocation() {
        return null;
    }

}
