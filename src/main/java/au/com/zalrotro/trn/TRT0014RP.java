/*
 * Subclasses TRT0013RP with no added behaviour, giving the trt0014 RP child its own type.
 */
package au.com.zalrotro.trn;

public class TRT0014RP extends TRT0013RP{
public TRT0014RP() throws Exception{
		super();

	}

}
