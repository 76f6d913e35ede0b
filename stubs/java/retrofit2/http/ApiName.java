// Stands in for the Retrofit variant's @ApiName (not served): the relative API path and HTTP method of a call.
package retrofit2.http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * "GET" sends the {@link Query} parameters in the URL; any other method posts the {@link Field}
 * parameters as a form.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiName {
  String value();

  String method() default "POST";
}
