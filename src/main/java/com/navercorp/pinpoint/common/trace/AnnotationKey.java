/*
 * getCode gives the int that a TAnnotation is built with. The codes are distinct and not
 * contiguous, and only the two argument keys are negative.
 */
package com.navercorp.pinpoint.common.trace;

/**
 * Keys of the span annotations, by their code.
 */
public enum AnnotationKey {
    ARGSN(-11),
    ARGS0(-1),
    SQL_ID(20),
    STRING_ID(30),
    HTTP_URL(40),
    HTTP_PARAM(41),
    HTTP_PARAM_ENTITY(42),
    HTTP_STATUS_CODE(46),
    HTTP_INTERNAL_DISPLAY(48),
    HTTP_IO(49),
    DUBBO_ARGS_ANNOTATION_KEY(90),
    HSF_ARGS_ANNOTATION_KEY(91),
    USER_ENTRY_METHOD_TAGS(100);

    private final int code;

    AnnotationKey(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
