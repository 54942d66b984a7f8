package ballerina.kafka;

/**
 * Shutdown hook registered by main: stops this module and then its imports.
 */
public class ___init$SignalListener extends Thread {

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
