package quadalia.myo2.contract.pin_puk_view.api;

import quadalia.myo2.udp.common.SyleRoSimCard;

/**
 * Mutable outcome of a PIN/PUK request: success flag, message and a SyleRoSimCard held as error.
 * The fields are public, so the setters are not the only way to change them.
 */
public class SyleRoRequestState
{
    public SyleRoSimCard error;
    public boolean success;
    public String message;

    public String getMessage()
    {
        return message;
    }

    public SyleRoSimCard getError()
    {
        return error;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setMessage( String message )
    {
        this.message = message;
    }

    public void setError( SyleRoSimCard error )
    {
        this.error = error;
    }

    public void setSuccess( boolean success )
    {
        this.success = success;
    }
}
