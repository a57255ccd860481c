/*
 * Checks from the command line that sixteen customer tables can be read through a named JDBC data
 * source. main requires a data source name, loads the system properties, then gets a connection
 * from JDBCDataSourceMgr and passes it to runTest. For each table, runTest takes the SELECT from
 * the table's DBA and caps the result at ten rows. Each row goes through the DBA's filler and is
 * then loaded into a fresh DAO. Every table has its own try block, so a failure is logged under
 * that table's name and the next table still runs. No loaded DAO is kept, so success shows only as
 * the absence of errors in the log.
 */
package dtv.xst.dao;

import cna.xst.dao.crm.impl.CnaCrmRequestQueueDAO;
import cna.xst.dao.crm.impl.CnaCrmRequestQueueDBA;
import cna.xst.dao.inv.impl.SAPCartonDAO;
import cna.xst.dao.inv.impl.SAPCartonDBA;
import cna.xst.dao.inv.impl.SAPInventoryDocumentDAO;
import cna.xst.dao.inv.impl.SAPInventoryDocumentDBA;
import cna.xst.dao.inv.impl.SAPInventoryDocumentLineItemDAO;
import cna.xst.dao.inv.impl.SAPInventoryDocumentLineItemDBA;
import cna.xst.dao.inv.impl.SAPShipmentAddressDAO;
import cna.xst.dao.inv.impl.SAPShipmentAddressDBA;
import cna.xst.dao.inv.impl.SAPShipmentDAO;
import cna.xst.dao.inv.impl.SAPShipmentDBA;
import cna.xst.dao.inv.impl.TMSCartonDAO;
import cna.xst.dao.inv.impl.TMSCartonDBA;
import cna.xst.dao.inv.impl.TMSInventoryDocumentDAO;
import cna.xst.dao.inv.impl.TMSInventoryDocumentDBA;
import cna.xst.dao.inv.impl.TMSInventoryDocumentLineItemDAO;
import cna.xst.dao.inv.impl.TMSInventoryDocumentLineItemDBA;
import cna.xst.dao.inv.impl.TMSShipmentAddressDAO;
import cna.xst.dao.inv.impl.TMSShipmentAddressDBA;
import cna.xst.dao.inv.impl.TMSShipmentDAO;
import cna.xst.dao.inv.impl.TMSShipmentDBA;
import cna.xst.dao.inv.impl.WMSCartonDAO;
import cna.xst.dao.inv.impl.WMSCartonDBA;
import cna.xst.dao.inv.impl.WMSInventoryDocumentDAO;
import cna.xst.dao.inv.impl.WMSInventoryDocumentDBA;
import cna.xst.dao.inv.impl.WMSInventoryDocumentLineItemDAO;
import cna.xst.dao.inv.impl.WMSInventoryDocumentLineItemDBA;
import cna.xst.dao.inv.impl.WMSShipmentAddressDAO;
import cna.xst.dao.inv.impl.WMSShipmentAddressDBA;
import cna.xst.dao.inv.impl.WMSShipmentDAO;
import cna.xst.dao.inv.impl.WMSShipmentDBA;

import dtv.data2.access.impl.jdbc.JDBCDataSourceMgr;
import dtv.util.config.SystemPropertiesLoader;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.log4j.Logger;

/**
 * Execute a SELECT query for each customer table and load up to 10 rows of each into a DAO
 * through the table's DBA filler. Failures are logged per table.
 */
public class MasterDataModelTest {

    /**
     * Shared by main and runTest. Per-table failures are reported only through this logger; the
     * console gets just the usage line and the pointer to the log file.
     */
    private static final Logger logger_ = Logger.getLogger(MasterDataModelTest.class);
    
    /**
     * @param args The data source name arguments 
     */
    public static void main(String[] args) {
      
        // With no argument the program stops here, before any properties are loaded or a
        // connection is requested. The message goes to both the console and the log so it is seen
        // either way.
        if (args.length < 1) {
            System.out.println("** The datasource name to test must be the first argument to this program.");
            logger_.warn("** The datasource name to test must be the first argument to this program.");
            return;
        }
        System.out.println("See xstore.log for results.");
        // "Local" is never used to connect. args[0] replaces it once the properties have loaded,
        // and the IOException path returns before the connection line is reached.
        String dataSourceName = "Local";
        logger_.warn("Starting MasterDataModelTest");
                
        try {
            // Load the system properties before the data source connection is requested.
            new SystemPropertiesLoader().loadSystemProperties();
            // The name is taken only after the properties load succeeds. Any arguments after the
            // first are ignored.
            dataSourceName = args[0];
        } catch (IOException ex) {
            logger_.error("An error occurred while starting up MasterDataModelTest.", ex);
            // Returning here means no connection is attempted when the system properties cannot be
            // read.
            return;
        }        
        
        // The connection is looked up by name and handed to runTest, which uses the same
        // connection for all sixteen tables in turn. Nothing here checks it for null; if it were
        // null, each prepareStatement in runTest would throw, and each block would catch and log
        // that separately.
        Connection con = JDBCDataSourceMgr.getInstance().getConnection(dataSourceName);
        new MasterDataModelTest().runTest(con);

    }

    
    /**
     * Querying tables by instantiating each DBA and filling a DAO.
     * 
     * @param con Connection to data source
     * 
     */
    public void runTest(Connection con) {

        // query each table and log any failure
            
        try {
            // Same steps as every later block, with only the classes changed: the DBA supplies the
            // SELECT text, and for each row its filler reads the ResultSet and loadDAO populates a
            // new DAO. To add a table, copy this block with the new DBA and DAO classes and its
            // own log label.
            SAPCartonDBA dba = new SAPCartonDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            // The driver returns at most ten rows, so the check stays short however large the
            // table is. A table with no rows skips the loop and logs nothing.
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                // fill runs before loadDAO on every row, so each DAO is loaded only after the
                // current row has passed through the filler. A fill that throws ends this table's
                // loop at that row.
                dba.getFiller().fill(results);
                // A new DAO per row goes out of scope at the end of the iteration. Nothing is
                // collected across rows or tables.
                SAPCartonDAO dao = new SAPCartonDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            // Catching Exception rather than only SQLException means a missing table, bad SQL, a
            // column the filler cannot read, or a failure in loadDAO is each logged with its stack
            // trace. Control then moves on to the next table.
            logger_.error("Error while processing SAPCarton ", ee);
        }
        
        try {
            SAPInventoryDocumentDBA dba = new SAPInventoryDocumentDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            // A DBA's select can read only the first ten rows, so rows further down with bad data
            // are not reached by this check.
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                SAPInventoryDocumentDAO dao = new SAPInventoryDocumentDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            // Each log label matches the DBA and DAO prefix of its block, so a failure in the log
            // points straight at the classes to inspect.
            logger_.error("Error while processing SAPInventoryDocument ", ee);
        }
        
        try {
            SAPInventoryDocumentLineItemDBA dba = new SAPInventoryDocumentLineItemDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                SAPInventoryDocumentLineItemDAO dao = new SAPInventoryDocumentLineItemDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing SAPInventoryDocumentLineItem ", ee);
        }
        
        try {
            SAPShipmentDBA dba = new SAPShipmentDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                SAPShipmentDAO dao = new SAPShipmentDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing SAPShipment ", ee);
        }
        
        try {
            SAPShipmentAddressDBA dba = new SAPShipmentAddressDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                SAPShipmentAddressDAO dao = new SAPShipmentAddressDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing SAPShipmentAddress ", ee);
        }
        
        // The TMS tables follow in the same five-step order as the SAP group: carton, inventory
        // document, document line item, shipment, then shipment address.
        try {
            TMSCartonDBA dba = new TMSCartonDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                TMSCartonDAO dao = new TMSCartonDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing TMSCarton ", ee);
        }
        
        try {
            // A failure in the TMS carton block above does not stop this query; each table is
            // tried on its own even though they share one connection.
            TMSInventoryDocumentDBA dba = new TMSInventoryDocumentDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                TMSInventoryDocumentDAO dao = new TMSInventoryDocumentDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing TMSInventoryDocument ", ee);
        }
        
        try {
            TMSInventoryDocumentLineItemDBA dba = new TMSInventoryDocumentLineItemDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                TMSInventoryDocumentLineItemDAO dao = new TMSInventoryDocumentLineItemDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing TMSInventoryDocumentLineItem ", ee);
        }
        
        try {
            TMSShipmentDBA dba = new TMSShipmentDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                TMSShipmentDAO dao = new TMSShipmentDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing TMSShipment ", ee);
        }
        
        try {
            TMSShipmentAddressDBA dba = new TMSShipmentAddressDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                TMSShipmentAddressDAO dao = new TMSShipmentAddressDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing TMSShipmentAddress ", ee);
        }
        
        // The WMS group repeats the same five tables in the same order as the SAP and TMS groups.
        try {
            WMSCartonDBA dba = new WMSCartonDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                WMSCartonDAO dao = new WMSCartonDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing WMSCarton ", ee);
        }
        
        try {
            WMSInventoryDocumentDBA dba = new WMSInventoryDocumentDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                WMSInventoryDocumentDAO dao = new WMSInventoryDocumentDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing WMSInventoryDocument ", ee);
        }
        
        // Line items are queried on their own, without reference to the documents read just
        // before. The ten rows here need not belong to those documents.
        try {
            WMSInventoryDocumentLineItemDBA dba = new WMSInventoryDocumentLineItemDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                WMSInventoryDocumentLineItemDAO dao = new WMSInventoryDocumentLineItemDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing WMSInventoryDocumentLineItem ", ee);
        }
        
        try {
            WMSShipmentDBA dba = new WMSShipmentDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                WMSShipmentDAO dao = new WMSShipmentDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing WMSShipment ", ee);
        }
        
        try {
            WMSShipmentAddressDBA dba = new WMSShipmentAddressDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                WMSShipmentAddressDAO dao = new WMSShipmentAddressDAO();
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            logger_.error("Error while processing WMSShipmentAddress ", ee);
        }
        
        try {
            // The last table sits outside the three five-table groups but goes through the
            // identical DBA, filler and DAO steps.
            CnaCrmRequestQueueDBA dba = new CnaCrmRequestQueueDBA();
            String sql = dba.getSelect();
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setMaxRows(10);
            ResultSet results = ps.executeQuery();
     
            while (results.next()) {
                dba.getFiller().fill(results);
                CnaCrmRequestQueueDAO dao = new CnaCrmRequestQueueDAO();
                // As elsewhere, the DAO is loaded and dropped; only an exception from these calls
                // leaves any trace, through the catch below.
                dba.loadDAO(dao);
            }
                    
        } catch (Exception ee) {
            // After this block the method returns normally even if every table failed. The caller
            // gets no result, and the error log is the only record of which tables could not be
            // read.
            logger_.error("Error while processing CnaCrmRequestQueue ", ee);
        }
        
    }
}
