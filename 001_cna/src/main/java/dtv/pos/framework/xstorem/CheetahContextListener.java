/*
 * Hooks the servlet container's start and stop events into the application. Startup loads system
 * properties, lets Spring's ContextLoaderListener build the web context, then runs
 * startCheetahServer. That method registers persistent field services, checks data sources,
 * installs exit listeners, UI and locale settings and the license, and finally runs the startup
 * initializer. Shutdown only hands off to Spring. When the system property
 * UNSUPPORTED.XSTOREM.DEMO.ENABLED has any value, both startup and shutdown return at once. The
 * two exit listener fields are handed to ShutdownManager during startup: one clears the cache and
 * the other logs how the application ended.
 */
package dtv.pos.framework.xstorem;

import dtv.data2.access.impl.AbstractDataModelImpl;
import dtv.data2.cache.CacheManager;
import dtv.data2.replication.ReplicationStrategyHelper;
import dtv.i18n.LocaleManager;
import dtv.jmx.JmxAgentStartupHelper;
import dtv.pos.LocationIdentification;
import dtv.pos.appmanagement.keycommands.VersionDebugger;
import dtv.pos.appmanagement.preflight.check.DataSourceAvailableCheck;
import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.retailregistration.XstRetailRegistrationHelper;
import dtv.pos.iframework.ShutdownManager;
import dtv.pos.iframework.event.IExitEvent;
import dtv.pos.iframework.event.IExitListener;
import dtv.pos.iframework.type.ExitType;
import dtv.pos.ui.plaf.theme.DefaultPosMetalTheme;
import dtv.ui.DtvUIManager;
import dtv.util.LoggingUncaughtExceptionHandler;
import dtv.util.config.SystemPropertiesLoader;
import dtv.util.crypto.DtvEncrypter;
import dtv.util.service.Base64EncoderService;
import dtv.util.service.DtvEncryptionService;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;

import javax.servlet.ServletContextEvent;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.apache.log4j.Appender;
import org.apache.log4j.Logger;
import org.apache.log4j.net.SMTPAppender;
import org.springframework.web.context.ContextLoaderListener;

/**
 * Context-level lifecycle event listener. Delegates web application
 * initialization to Spring's ContextLoaderListener, then performs Cheetah
 * Server initialization tasks.
 */
public class CheetahContextListener extends ContextLoaderListener {

    /**
     * Shared by this class and by both anonymous exit listeners below.
     */
    private static final Logger _logger = Logger.getLogger(CheetahContextListener.class);

    /**
     * Called when the web application is destroyed.
     */
    @Override
    public void contextDestroyed(ServletContextEvent argEvent) {
        // Any value, even an empty string, skips Spring's teardown, which matches the skipped
        // startup in contextInitialized.
        if (System.getProperty("UNSUPPORTED.XSTOREM.DEMO.ENABLED") != null) {
            return;
        }

        super.contextDestroyed(argEvent);
    }

    /**
     * Called when the servlet container is initialized. Delegates to
     * ContextLoaderListener.contextInitialized() to initialize web application,
     * then initializes Cheetah Server.
     * 
     * @param argEvent service context
     */
    @Override
    public void contextInitialized(ServletContextEvent argEvent) {
        if (System.getProperty("UNSUPPORTED.XSTOREM.DEMO.ENABLED") != null) {
            return;
        }

        // Properties are loaded before the Spring context is built so that context and later
        // startup steps can read them; a load failure is only logged and startup goes on.
        try {
            (new SystemPropertiesLoader()).loadSystemProperties();
        } catch (IOException ex) {
            Logger.getLogger(CheetahContextListener.class).error("CAUGHT EXCEPTION", ex);
        }

        _logger.info("initializing web application...");
        // The web context is built first, and only then does startCheetahServer run.
        super.contextInitialized(argEvent);
        _logger.info("initializing cheetah server...");

        startCheetahServer();
    }

    /**
     * Dumps memory report to log.
     * 
     * @param argMsg header text
     */
    protected void dumpMemoryReport(String argMsg) {
        // The whole report is built only when info logging is on, so it costs nothing otherwise.
        if (_logger.isInfoEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(argMsg);
            sb.append(':');
            sb.append("Memory max=");
            sb.append(Runtime.getRuntime().maxMemory());
            sb.append(";total=");
            // Used memory is derived as total minus free: total 512 MB with 200 MB free logs used
            // as 312 MB. Max is the limit the heap may grow to, not its current size.
            long total = Runtime.getRuntime().totalMemory();
            sb.append(total);
            sb.append(";free=");
            long free = Runtime.getRuntime().freeMemory();
            sb.append(free);
            sb.append(";used=");
            sb.append(total - free);
            _logger.info(sb);
        }
    }

    /**
     * Allows smtp appender to include the customer id in the subject.
     */
    protected void initSmtpAppender() {
        // Only the root logger's appenders are scanned. Each SMTPAppender's subject gets the
        // suffix " (<customer id>::<location id>::<workstation id>)", and a missing dtv.CustomerId
        // appends the text "null". Each call appends another suffix to the subject already set.
        Enumeration<?> en = Logger.getRootLogger().getAllAppenders();
        while (en.hasMoreElements()) {
            Appender ap = (Appender) en.nextElement();
            if (ap instanceof SMTPAppender) {
                SMTPAppender smtp = (SMTPAppender) ap;
                String customerId = System.getProperty("dtv.CustomerId");
                StringBuilder subject = new StringBuilder(smtp.getSubject());
                subject.append(" (");
                subject.append(customerId);
                subject.append("::");
                subject.append(ConfigurationMgr.getRetailLocationId());
                subject.append("::");
                subject.append(ConfigurationMgr.getWorkstationId());
                subject.append(")");
                smtp.setSubject(subject.toString());
                // The recipient is replaced only when dtv.mail.error.notify is set and otherwise
                // keeps its current value; activateOptions makes the appender apply the changed
                // subject and recipient.
                smtp.setTo(System.getProperty("dtv.mail.error.notify", smtp.getTo()));
                smtp.activateOptions();
            }
        }
    }

    /**
     * Starts the Xstore server: registers services, validates data sources,
     * installs exit listeners, UI and locale settings, and runs the startup
     * initialization.
     */
    protected void startCheetahServer() {
        // register most appropriate log for any errant uncaught exceptions
        LoggingUncaughtExceptionHandler.registerCurrentThread("dtv.xstore.uncaught");

        // register persistent field services (ie, base64 and encryption)
        AbstractDataModelImpl.registerPersistentFieldService(new Base64EncoderService());
        AbstractDataModelImpl.registerPersistentFieldService(new DtvEncryptionService("ccenc"));

        // Any Throwable, Errors included, from building the "config" encrypter is logged, and
        // startup carries on.
        try {
            DtvEncrypter.getInstance("config");
        } catch (Throwable ex) {
            _logger.error("CAUGHT EXCEPTION", ex);
        }

        try {
            _logger.info("Validating availability of data sources...");
            // Two failure handlers receive the check statistics: the default handler and one that
            // logs a fatal message.
            DataSourceAvailableCheck.validate(
                new DataSourceAvailableCheck.IFailureHandler[] {
                    DataSourceAvailableCheck.defaultHandler(),
                    new DataSourceAvailableCheck.IFailureHandler() {

                        @Override
                        public void handleFailure(DataSourceAvailableCheck.Statistics argStats) {
                            _logger.fatal("Xstore cannot connect to all required data sources at this time.");
                        }
                    }
                });

            // The logging listener reports the highest int priority to ShutdownManager; the cache
            // listener has no priority of its own.
            ShutdownManager.getInstance().addExitListener(_loggingExitListener);
            ShutdownManager.getInstance().addExitListener(_cacheDisposingExitListener);

            // Runtime and version details are gathered and logged only at info level.
            if (_logger.isInfoEnabled()) {
                StringBuilder sb = new StringBuilder(1024);
                sb.append("STARTING\n");
                VersionDebugger debugger = new VersionDebugger();
                debugger.getRuntimeInformation(sb);
                _logger.info(sb);
                final String property = System.getProperty("dtv.system.properties.location");
                _logger.info("system.properties was loaded from " + property);
            }

            dumpMemoryReport("start");
            initSmtpAppender();
            //install DtvUIManager
            DtvUIManager.install();

            // install replication strategy
            ReplicationStrategyHelper.initialize();

            // initialize locale currency
            LocaleManager.getInstance().setLocalCurrency(ConfigurationMgr.getCurrency());

            /* Sets Java GUI theme. */
            MetalLookAndFeel.setCurrentTheme(new DefaultPosMetalTheme());
            try {
                // Setting the current look and feel again makes Swing pick up the Metal theme just
                // set. A failure here is only a warning and does not stop startup.
                UIManager.setLookAndFeel(UIManager.getLookAndFeel());
            } catch (Exception ex) {
                _logger.warn("CAUGHT EXCEPTION", ex);
            }

            if (_logger.isInfoEnabled()) {
                _logger.info(new LocationIdentification().getDescription());
            }

            XstRetailRegistrationHelper.initLicense();

            // The startup initializer runs last, after the license has been initialized.
            new CheetahServerInitializater().performStartupInitialization();

        } catch (Throwable t) {
            // Any Throwable from validation through initialization is logged as fatal and
            // swallowed. The steps after the failing one are skipped, yet contextInitialized still
            // returns normally to the container.
            _logger.fatal("Couldn't start Xstore Mobile service:", t);
        }
    }

    /**
     * Starts the JMX console.
     */
    protected void startJmxConsole() {
        // The JMX agent starts on its own thread so the caller does not wait for it; only
        // NoSuchMethodError from starting it is caught.
        try {
            (new Thread(new JmxAgentStartupHelper())).start();
        } catch (NoSuchMethodError ex1) {
            _logger.warn("Error starting the JMX Agent.", ex1);
        }
    }

    protected IExitListener _cacheDisposingExitListener = new IExitListener() {

        @Override
        public void exiting(IExitEvent argEvent) {
            // Any Throwable from clearing is logged so that the other exit listeners still run.
            try {
                CacheManager.getInstance().clear();
            } catch (Throwable ex) {
                _logger.error("Unable to dispose of cache properly.", ex);
            }
        }

    };

    protected IExitListener _loggingExitListener = new IExitListener.IPrioritizedExitListener() {

        @Override
        public void exiting(IExitEvent argEvent) {
            Logger adminLogger_ = Logger.getLogger("dtv.xstore.state.app.shutdown");
            // NORMAL and RESTART_XSTORE are the only exit types logged at info level; every other
            // type takes the abnormal branch.
            if (ExitType.NORMAL == argEvent.getExitType()) {
                _logger.info("The application has terminated normally.  " + argEvent.getMessage());
                adminLogger_.info("Xstore register shutting down normally.");
            } else if (ExitType.RESTART_XSTORE == argEvent.getExitType()) {
                _logger.info("The application has terminated normally.  " + argEvent.getMessage());
                // Unlike a normal exit, a restart logs nothing to the admin shutdown logger.
                _logger.info("Xstore register restart xstore normally.");
            } else {
                StringBuilder systemoutErrorMessage = new StringBuilder();
                systemoutErrorMessage.append("The application has terminated abnormally...");
                // The user message line is added only when the event carries a message; the exit
                // type is always appended.
                if (argEvent.getMessage() != null) {
                    systemoutErrorMessage.append("\n\tUser Message: ");
                    systemoutErrorMessage.append(argEvent.getMessage());
                }
                systemoutErrorMessage.append("\n\tError status: ");
                systemoutErrorMessage.append(argEvent.getExitType());

                _logger.fatal(systemoutErrorMessage, argEvent.getThrowable());
                // For a StackOverflowError the stack is printed into a string and logged as
                // message text. Any other non-null throwable is passed to the logger, and a null
                // throwable logs no stack.
                if (argEvent.getThrowable() instanceof StackOverflowError) {
                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    argEvent.getThrowable().printStackTrace(pw);
                    _logger.fatal("STACK FOR PREVIOUS EXCEPTION:\n" + sw.getBuffer().toString());
                } else if (argEvent.getThrowable() != null) {
                    _logger.fatal("STACK TRACE", argEvent.getThrowable());
                }
                // getClass() here is the anonymous listener class, not CheetahContextListener, so
                // the logger name is built from that nested class name plus ".email".
                Logger.getLogger(getClass().getName() + ".email").fatal("abnormal exit");
                adminLogger_.fatal("Xstore register shutting down with abnormal exit.");
            }
        }

        @Override
        public int priority() {
            // Integer.MAX_VALUE is the largest priority an int can express.
            return Integer.MAX_VALUE;
        }

    };

}
