/*
 * Turns a list of trace annotations into one line of key=value pairs joined by '#'. Only SQL,
 * HTTP, Dubbo/HSF argument, user entry method tag and numbered argument keys are written, and each
 * reads the value field its key calls for. An annotation whose value cannot be read is dropped
 * without disturbing the others. Carriage returns and line feeds in the result become spaces.
 */
package com.navercorp.pinpoint.common.arms.util;

import com.navercorp.pinpoint.common.trace.AnnotationKey;
import com.navercorp.pinpoint.thrift.dto.TAnnotation;

import java.util.List;

public class AnnotationRecordFormatter {
    public static String formateAnnotations(List<TAnnotation> tAnnotationList) {
        StringBuffer sb = new StringBuffer();
        if (tAnnotationList != null && tAnnotationList.size() > 0) {
            for (TAnnotation anno : tAnnotationList) {
                // Remember the length before this annotation, so that a failure partway through
                // its append can be rolled back.
                int length = sb.length();
                try {
                    // This covers keys from SQL_ID up to, but not including, STRING_ID. The SQL_ID
                    // key itself carries a string-string-string value, whose first string is
                    // written. Every other key in this range carries an int-string-string value,
                    // whose int is written.
                    if (AnnotationKey.SQL_ID.getCode() <= anno.getKey() && anno.getKey() < AnnotationKey.STRING_ID.getCode()) {
                        if (anno.getKey() == AnnotationKey.SQL_ID.getCode()) {
                            sb.append(anno.getKey()).append("=").append(anno.getValue().getStringStringStringValue().getStringValue()).append("#");
                        } else {
                            sb.append(anno.getKey()).append("=").append(anno.getValue().getIntStringStringValue().getIntValue()).append("#");
                        }
                    } else if (AnnotationKey.HTTP_URL.getCode() <= anno.getKey() && anno.getKey() <= AnnotationKey.HTTP_IO.getCode()) {
                        // Within the inclusive HTTP_URL..HTTP_IO range, only the status code (as
                        // an int) and the three parameter/display keys (as strings) are written.
                        // Other keys in the range add nothing.
                        if (anno.getKey() == AnnotationKey.HTTP_STATUS_CODE.getCode()) {
                            sb.append(anno.getKey()).append("=").append(anno.getValue().getIntValue()).append("#");
                        } else if (anno.getKey() == AnnotationKey.HTTP_PARAM.getCode() ||
                            anno.getKey() == AnnotationKey.HTTP_PARAM_ENTITY.getCode() ||
                            anno.getKey() == AnnotationKey.HTTP_INTERNAL_DISPLAY.getCode()) {
                            sb.append(anno.getKey()).append("=").append(anno.getValue().getStringValue()).append("#");
                        }
                    } else if (AnnotationKey.DUBBO_ARGS_ANNOTATION_KEY.getCode() == anno.getKey() || AnnotationKey.HSF_ARGS_ANNOTATION_KEY.getCode() == anno.getKey()) {
                        sb.append(anno.getKey()).append("=").append(anno.getValue().getStringValue()).append("#");
                    } else if (AnnotationKey.USER_ENTRY_METHOD_TAGS.getCode() == anno.getKey()) {
                        sb.append(anno.getKey()).append("=").append(anno.getValue().getStringValue()).append("#");
                    } else if (AnnotationKey.ARGSN.getCode() <= anno.getKey() && anno.getKey() <= AnnotationKey.ARGS0.getCode()) {
                        // Numbered arguments: any key from ARGSN up to ARGS0 inclusive is written
                        // as its plain string value.
                        sb.append(anno.getKey()).append("=").append(anno.getValue().getStringValue()).append("#");
                    }
                } catch (Exception e) {
                    // skip the annotation, with what it had written
                    sb.setLength(length);
                }
            }
            // Drop the trailing '#' left by the last written pair, so 'k1=1#k2=x#' becomes
            // 'k1=1#k2=x'. When nothing was written, the buffer is empty and stays so.
            if(sb.length() > 1){
                sb.deleteCharAt(sb.length()-1);
            }
        }
        // A null or empty list gives an empty string.
        return TraceUtil.removeCarriageReturn(sb.toString());
    }
}
