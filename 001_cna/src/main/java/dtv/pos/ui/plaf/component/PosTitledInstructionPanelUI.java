package dtv.pos.ui.plaf.component;

import dtv.pos.ui.UIServices;
import dtv.pos.ui.component.PosLabel;
import dtv.pos.ui.component.PosPanel;
import dtv.pos.ui.component.PosTitledInstructionPanel;
import dtv.pos.ui.component.PosTitledPanel;
import dtv.pos.ui.component.PosTransparentPanel;
import dtv.ui.IRenderer;
import dtv.ui.IUIResourceManager;
import dtv.ui.RendererData;
import dtv.ui.UIResourceManager;
import dtv.ui.layout.RowLayout;
import dtv.ui.renderer.CuttingTextRenderer;
import dtv.ui.renderer.ScaledImageRenderer;
import dtv.ui.renderer.WrappingTextRenderer2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * This UI class provides the functionality of bread crumbs in the header of a PosTitledInstructionPanel.
 * <p>
 * To add bread crumbs to the title, use {@link PosTitledInstructionPanel#setBreadCrumbs(Collection)
 * setBreadCrumbs}.
 * </p>
 */
public class PosTitledInstructionPanelUI
    extends BasicPanelUI
    implements PropertyChangeListener {

    private HeaderPanel titlePanel_;
    private PosPanel contentPanel_;
    private JComponent currentContent_;
    private dtv.pos.ui.component.PosTitledInstructionPanel panel_;

    /**
     * A new instance is returned for every component because this UI keeps per-panel state such as
     * the header, the content panel and the current content.
     */
    public static ComponentUI createUI(JComponent c) {
        return new PosTitledInstructionPanelUI();
    }

    private static final IUIResourceManager UIRM = UIResourceManager.getInstance();
    private static final Insets contentMargin_ = UIRM.getInsets("_marginPromptContents");
    private static final Insets gapsBreadCrumbs = UIRM.getInsets("_gapsBreadCrumbs");
    private static final IRenderer DEFAULT_HEADER_RENDERER = new ScaledImageRenderer(
        "classpath:graphics/prompt-header-background-orange.png");

    private JPanel breadCrumbsPanel_;
    private Collection<dtv.pos.ui.plaf.component.PosTitledInstructionPanelUI.BreadCrumb> breadCrumbs_;

    public Dimension getPreferredHeaderSize(HeaderPanel panel) {
        return panel_.getPreferredHeaderSize(panel);
    }

    /** {@inheritDoc} */
    @Override public void installUI(JComponent c) {
    	// Only PosTitledInstructionPanel is accepted, because the instruction and header size are
    	// read through that type. Any other component fails at install time rather than later
    	// during painting.
    	if (!(c instanceof PosTitledInstructionPanel)) {
    		throw new Error(PosTitledInstructionPanelUI.class + " requires a component " +
                "of type ["+PosTitledInstructionPanel.class+"]!");
    	}
    	// panel_ is assigned before super.installUI so that the defaults and layout steps it
    	// triggers, and any header sizing or painting, can already reach the owning panel.
    	this.panel_ = (PosTitledInstructionPanel)c;
        super.installUI(c);
        installListeners((JPanel)c);
    }

    /** {@inheritDoc} */
    @Override public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        if (propertyName.equalsIgnoreCase("CONTENT_MARGINS_CHANGED")) {
            ((ContentPanel)contentPanel_).setContentMargins((Insets)event.getNewValue());
        } else if(propertyName.equalsIgnoreCase("BREAD_CRUMBS_CHANGED")) {
            // A null or empty collection here removes the crumbs (see HeaderPanel.setBreadCrumbs);
            // any other collection replaces the instruction text with crumbs.
            titlePanel_.setBreadCrumbs((Collection<BreadCrumb>)event.getNewValue());
        } else if(propertyName == "instructionChanged") {
              titlePanel_.setInstruction((String)event.getNewValue());
        } else {
        	if((propertyName == "secondaryInstructionChanged")) {
                //do nothing for this modification
        	} else {
        		if(propertyName.equalsIgnoreCase("titleFontChanged")) {
        		    titlePanel_.setTitleFont((Font)event.getNewValue());
        		} else {
                    PosTitledPanel panel = (PosTitledPanel)event.getSource();
        		    if (propertyName == "titleChanged") {
        		        titlePanel_.setTitle((String) event.getNewValue());
        		    }
        		    else if (propertyName == "iconChanged") {
        		        titlePanel_.setIcon((Icon) event.getNewValue());
        		    }
        		    else if (propertyName == "contentChanged") {
        		        // The old content has to be detached before the new one is stored;
        		        // otherwise the previous component would stay inside contentPanel_.
        		        if (getCurrentContent() != null) contentPanel_.remove(getCurrentContent());
        		        currentContent_ = (JComponent) event.getNewValue();
        		        // layoutContent reads the content again from the panel and re-adds it, so
        		        // the panel's content must already be updated when this event fires.
        		        layoutContent(panel);
        		        if (currentContent_ != null) contentPanel_.add(currentContent_, "Center");
        		        panel.add(contentPanel_, BorderLayout.CENTER);
        		    }
        		    else if (propertyName == "foreground") {
        		        //foreground changes are not passed on to the header
        		    }
        		    else if (propertyName == "font") {
        		        // Look-and-feel font resources are converted first, so the header keeps
        		        // this font when the look and feel reinstalls its defaults.
        		        titlePanel_.setFont(UIServices.getNonLookAndFeelFont((Font)event.getNewValue()));
        		    }
        		}

        	}

        }
    }

    protected PosPanel createContentPanel() {
        return new ContentPanel();
    }

    protected JComponent getCurrentContent() {
        return currentContent_;
    }

    protected PosPanel getTitlePanel() {
        return titlePanel_;
    }

    protected void initializeComponents(PosTitledPanel panel) {
        // Components are created only once, so reinstalling defaults reuses the same header and
        // content panels rather than duplicating them.
        if (titlePanel_ == null)
            titlePanel_ = new HeaderPanel(panel.getIcon());
        if (contentPanel_ == null)
            contentPanel_ = createContentPanel();
        titlePanel_.setTitle(panel.getTitle());
        // The cast assumes installUI has already checked the component type.
        titlePanel_.setInstruction(((dtv.pos.ui.component.PosTitledInstructionPanel)panel).getInstruction());
    }

    @Override
    protected void installDefaults(JPanel p) {
        LookAndFeel.installColorsAndFont(p, "PosTitledPanel.background",
            "PosTitledPanel.title", "PosTitledPanel.titleFont");
        LookAndFeel.installBorder(p, "PosTitledPanel.border");
        PosTitledPanel panel = (PosTitledPanel)p;
        // Components must exist before layoutComponents adds them to the panel.
        initializeComponents(panel);
        layoutComponents(panel);
    }

    protected void installListeners(JPanel panel) {
        panel.addPropertyChangeListener(this);
    }

    protected void layoutComponents(PosTitledPanel panel) {
        int hGap = UIManager.getInt("_posTitledInstructionPanelHGap");
        int vGap = UIManager.getInt("_posTitledInstructionPanelVGap");
        panel.setLayout(new BorderLayout(hGap, vGap));
        layoutHeader(panel);
        layoutContent(panel);
    }

    protected void layoutContent(PosTitledPanel panel) {
        int hGap = UIManager.getInt("_posTitledInstructionPanelHGap");
        int vGap = UIManager.getInt("_posTitledInstructionPanelVGap");
        // The current content is removed first so that repeated layout passes never leave two
        // content components in contentPanel_.
        if (getCurrentContent() != null) contentPanel_.remove(getCurrentContent());
        currentContent_ = panel.getContent();
        contentPanel_.setLayout(new BorderLayout(hGap, vGap));
        if (panel.getContent() != null) contentPanel_.add(panel.getContent(), "Center");
        panel.add(contentPanel_, BorderLayout.CENTER);
    }

    protected void layoutHeader(PosTitledPanel panel) {
        String titleHeaderPosition = UIManager.getString("PosTitledPanel.titleHeaderPosition");
        // The header's BorderLayout constraint comes from the look and feel, so the header can be
        // placed on any side of the panel.
        panel.add(titlePanel_, titleHeaderPosition);
    }

    protected void uninstallDefaults(JPanel p) {
        super.uninstallDefaults(p);
        titlePanel_.removeAll();
        p.remove(titlePanel_);
        if (currentContent_ != null) p.remove(currentContent_);
        // The listener is removed here as well, so that no property events reach a UI that has
        // already been uninstalled.
        uninstallListeners(p);
        contentPanel_.removeAll();
        p.remove(contentPanel_);
    }

    protected void uninstallListeners(JPanel panel) {
        panel.removePropertyChangeListener(this);
    }

    /**
     * This class represents each bread crumb
     */
    public static class BreadCrumb extends PosLabel {
        private static final long serialVersionUID = 1L;

        public String name_;
        public Action action_;
        private boolean isLast_;
        /**
         * registered_ stays false until an enclosing HeaderPanel is found, so registration is
         * retried on later layout passes.
         */
        private boolean registered_;
        private Component registeredParent_;
        private ContentPaneTouchListener listener_;
        private boolean pressing_;
        private boolean hovering_;

        /** Creates a blank BreadCrumb */
        public BreadCrumb() {
            setOpaque(false);
            setFocusable(false);
            setFont(UIRM.getFont("_fontInstructionSmall"));
            setForeground(Color.WHITE);
            setVerticalAlignment(SwingConstants.CENTER);
        }
        /**
         * Create a BreadCrumb with the specified string
         *
         * @param name The String to be displayed
         */
        public BreadCrumb(String name) {
            this();
            name_ = name;
            setText(name_);
        }

        /**
         * Create a BreadCrumb with the specified string and action
         *
         * @param name The String to be displayed
         * @param action The actions associated with the BreadCrumb
         */
        public BreadCrumb(String name, Action action) {
            this(name);
            action_ = action;
        }

        /**
         * Gets the PreferredSize of this component
         */
        public Dimension getPreferredSize() {
            // Registration happens lazily because the crumb's parent chain is known only after the
            // crumb has been added to the header. Layout asks for the preferred size once the
            // crumb is in place.
            register();
            return super.getPreferredSize();
        }

        /**
         * Tests to see if the mouse is being hovered over this BreadCrumb
         *
         * @return Whether or not the mouse is hovering over this component
         */
        public boolean isHovering() {
            return hovering_;
        }

        /**
         * Gets the state of this BreadCrumb, whether it is the last or not
         *
         * @return Whether this BreadCrumb is the last in the list
         */
        public boolean isLast() {
            return isLast_;
        }

        /**
         * Gets the state of the press
         *
         * @return Whether or not the mouse has been pressed on this component
         */
        public boolean isPressing() {
            return pressing_;
        }

        /**
         * Paints the text and the proper graphics for the BreadCrum
         *
         * @param g The graphics context to paint with
         */
        public void paint(Graphics g) {
            super.paint(g);
            if (isHovering()) {
                g.setColor(Color.WHITE);
                g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
            }
        }

        /**
         * Sets the Hovering state of this component
         *
         * @param hovering Whether or not this component is being hovered over
         */
        public void setHovering(boolean hovering) {
            if(hovering_ != hovering) {
                hovering_ = hovering;
                repaint();
            }
        }

        /**
         * Sets the flag that indicates if this is the last BreadCrumb of the list
         *
         * @param isLast Whether this is the last BreadCrum in the list
         */
        public void setIsLast(boolean isLast) {
            isLast_ = isLast;
        }

        /**
         * Sets the pressed flag
         *
         * @param pressing Whether or not this component is being pressed
         */
        public void setPressing(boolean pressing) {
            if(pressing_ != pressing) {
                pressing_ = pressing;
                repaint();
            }
        }

        /**
         * Get the String this BreadCrumb is representing
         *
         * @return Get the toString for this BreadCrumb
         */
        public String toString() {
            return name_;
        }

        /**
         * Callers must give a crumb an action before it can be clicked. Clicks are routed here
         * only through the mouse listener.
         */
        protected void actionPerformed(ActionEvent e) {
            action_.actionPerformed(e);
        }

        /**
         * Find the enclosing HeaderPanel and attach the mouse listeners to it.
         */
        protected void register() {
            if (!registered_) {
                Component parent;
                for (parent = getParent();
                    parent != null && !(parent instanceof HeaderPanel);
                    parent = parent.getParent()) {}
                // If the crumb is not yet inside a HeaderPanel, nothing is attached and
                // registered_ stays false, so a later call can try again.
                if (parent == null) return;
                ContentPaneTouchListener l = new ContentPaneTouchListener();
                // The listener is attached to the header rather than to the crumb itself. Each
                // crumb therefore hit-tests header events against its own bounds.
                parent.addMouseListener(l);
                parent.addMouseMotionListener(l);
                registeredParent_ = parent;
                listener_ = l;
                registered_ = true;
            }
        }

        /**
         * Detach the mouse listeners from the enclosing HeaderPanel, so a later call to register
         * can attach them again.
         */
        private void unregister() {
            if (registered_) {
                registeredParent_.removeMouseListener(listener_);
                registeredParent_.removeMouseMotionListener(listener_);
                registeredParent_ = null;
                listener_ = null;
                registered_ = false;
            }
        }

        /**
         * This class handles if an actual press of the active area is made, and if it's on the component ot not
         */
        private class ContentPaneTouchListener extends MouseAdapter {
            /**
             * This adds 10 px of extra vertical reach above and below the crumb, for touch input;
             * horizontally there is no extra reach.
             */
            private int addTouchArea = 10;
            private Point p = new Point();
            /**
             * When the mouse exits the area of interest
             */
            public void mouseExited(MouseEvent e) {
                setHovering(false);
            }

            /**
             * Just a mouse motion
             */
            public void mouseMoved(MouseEvent e) {
                // The last crumb never shows the hover underline, because it stands for the
                // current location.
                setHovering(isMouseOnMe(e) && !isLast());
            }

            /**
             * Mouse press and if the mouse is not the last one in the list of BreadCrumbs
             */
            public void mousePressed(final MouseEvent e) {
                // Pressing the last crumb never arms it, so releasing over it never fires an
                // action.
                setPressing(isMouseOnMe(e) && !isLast());
            }

            /**
             * Mouse was released, if the press of it was on the BreadCrumb previously, then fire off the actions for the
             * BreadCrumb
             */
            public void mouseReleased(final MouseEvent e) {
                // An action fires only when both the press and the release land on this crumb.
                // Sliding onto the crumb and releasing there does nothing.
                if(isMouseOnMe(e) && isPressing()) {
                    actionPerformed(new ActionEvent(e.getSource(), e.getID(), e.paramString()));
                    setPressing(false);
                }
            }

            /**
             * Checked if the mouse is on this BreadCrumb
             *
             * @param e The MouseEvent ot check against the BreadCrumb
             * @return Whether the mouse event is on the BreadCrum
             */
            protected boolean isMouseOnMe(final MouseEvent e) {
                p.x = e.getX();
                p.y = e.getY();
                if (e.getSource() == null) {
                    return false;
                } else {
                    if (e.getSource() instanceof Component) {
                        // The point is converted from the header's coordinates into the crumb's.
                        // For example, with a crumb at header x=30, a click at header x=45 becomes
                        // x=15 here.
                        p = SwingUtilities.convertPoint((Component)e.getSource(), p,
                            BreadCrumb.this);
                        // Both edges are inclusive, so x equal to the width still counts. With a
                        // height of 20, y may range from -10 to 30.
                        if (p.x >= 0 && p.x <= getWidth() && p.y >= 0 - addTouchArea
                            && p.y <= getHeight() + addTouchArea)
                            return true;
                        else
                            return false;
                    }
                }
                return false;
            }
        }
    };

    /**
     * This panel represents the content of the buttom half of the PosTitledInstructionPanel. It is transparent so
     * the screen's background shows through.
     */
    public class ContentPanel extends PosTransparentPanel {
        private static final long serialVersionUID = 1L;

        /** Create a ContentPanel and set its margins according to the lookAndFeel default */
        public ContentPanel() {
            this(contentMargin_);
        }

        /**
         * Create a ContentPanel with some margins
         *
         * @param margins The margins to be applied
         */
        public ContentPanel(Insets margins) {
            setOpaque(false);
            setBorder(
                BorderFactory.createEmptyBorder(margins.top, margins.left, margins.bottom, margins.right));
        }

        /**
         * Set the margins of this ContentPanel to the margins specified
         *
         * @param margins The specified margins
         */
        public void setContentMargins(Insets margins){
            // A new empty border replaces the old one, so the margins are absolute values rather
            // than added to the previous ones.
            setBorder(
                BorderFactory.createEmptyBorder(margins.top, margins.left, margins.bottom, margins.right));
        }
    }

    /**
     * This is class the handles the upper part of the PosTitledInstructionPanel, which includes is title, icon, primary
     * instruction, and breadcrumbs.
     */
    public class HeaderPanel extends PosTransparentPanel {
        private static final long serialVersionUID = 1L;

        private final Insets margins_ = UIResourceManager.getInstance().getInsets("_marginPromptHeader");
        private String title_;
        private Color titleForeground_;
        private Font titleFont_;
        private String instruction_;
        private Color instructionForeground_;
        private Font instructionFont_;
        private Icon icon_;
        private Dimension iconSize_;
        private IRenderer titleRenderer;
        private IRenderer instructionRenderer;

        private Insets tempMargins_ = new Insets(0,0,0,0);
        private JLabel instructionLabel_ = new JLabel();

        /** Creates a blank HeaderPanel */
        public HeaderPanel() {
            //Default values for the colors
            setForeground(UIRM.getRGBColor("_colorPromptHeaderText", Color.WHITE));
            setTitleFont(UIRM.getFont("_fontLabelLarge"));
            setInstructionFont(UIManager.getFont("PosTitledInstructionPanel.instructionFont"));
            // The renderers capture the foreground and fonts set just above, so this call has to
            // come after them. Later setter calls only update the fields.
            initRenderers();
            iconSize_ = UIRM.getDimension("_sizeTitledPanelIcon");
        }

        /**
         * Creates a header panel with an icon
         *
         * @param icon The icon to be displayed on the header panel
         */
        public HeaderPanel(Icon icon) {
            this();
            setIcon(icon);
        }

        /**
         * Gets the PreferredSize for this component
         */
        public Dimension getPreferredSize() {
            // Sizing is delegated through the UI to the owning panel, so panel_ must already be
            // set.
            return getPreferredHeaderSize(this);
        }

        /**
         * Paints the graphics of the HeadlerPanel
         *
         * @param g The graphics context to paint with
         */
        public void paint(Graphics g) {
            IRenderer r = panel_.getPropertySet().getRenderer("backgroundHeader");
            // A panel without its own backgroundHeader renderer falls back to the default header
            // image.
            if (r.equals(IRenderer.NULL_RENDERER)) {
                r = DEFAULT_HEADER_RENDERER;
            }
            r.paint(g, panel_, null, 0, 0, getWidth(), getHeight(), null);

            if (title_ != null) paintTitle(g);
            if (instruction_ != null)  paintInstruction(g);
            if (icon_ != null) paintIcon(g);
            // super.paint runs last so that child components such as the crumbs panel are drawn
            // over the background and text.
            super.paint(g);
        }

        /**
         * Paints the icon
         *
         * @param g The graphics context to paint with
         */
        public void paintIcon(Graphics g) {
            if (icon_ instanceof ImageIcon) {
                ImageIcon ico = (ImageIcon)icon_;
                // An ImageIcon is only ever scaled down to iconSize_, never up. It is
                // right-aligned inside the right margin and centred vertically. For example, an 80
                // px header with a 40 px icon gives y = 20.
                int height = Math.min(icon_.getIconHeight(), iconSize_.height);
                int width = Math.min(icon_.getIconWidth(), iconSize_.width);
                g.drawImage(ico.getImage(), (getWidth() - margins_.right) - width,
                    (int)Math.round((getHeight() - height) / 2.0), width, height, null);
            } else {
                icon_.paintIcon(this, g, (getWidth() - margins_.right) - icon_.getIconWidth(),
                    (int)Math.round(Math.abs(getHeight() - icon_.getIconHeight()) / 2.0));
            }
        }

        /**
         * Paints the instruction
         *
         * @param g the graphics context to paint with
         */
        public void paintInstruction(Graphics g) {
            instructionLabel_.setSize(getWidth(), getHeight());
            // This matches the icon width rule in initBreadCrumbs, so the instruction and the
            // crumbs leave the same space on the right.
            int iconWidth = (icon_ instanceof ImageIcon) ? iconSize_.width:
                Math.max((icon_ != null)?icon_.getIconWidth():0, 0);

            tempMargins_.bottom = margins_.bottom;
            // This ratio places the instruction in the lower half of the header. For example, a
            // 154 px header gives a top margin of 78.
            tempMargins_.top = (int)Math.round(((39.0/77.0)*getHeight()));//about half of the header height
            tempMargins_.left = margins_.left;
            // This reserves 5 px of gap plus the icon. For example, a right margin of 10 with a 48
            // px icon gives 63; with no icon it stays 10.
            tempMargins_.right = margins_.right + ((iconWidth > 0)?5 + iconWidth:0); //don't forget about the 5 px's we also inserted in the initBreadCrumbs
            RendererData instructionData = new RendererData();
            instructionData.setText(instruction_);
            instructionData.setMargin(tempMargins_);
            instructionData.setVerticalAlignment(SwingConstants.TOP);
            instructionData.setVerticalTextPosition(SwingConstants.TOP);
            instructionData.setHorizontalAlignment(SwingConstants.LEFT);
            instructionData.setHorizontalTextPosition(SwingConstants.LEFT);
            instructionData.setFont(instructionFont_);
            instructionRenderer.paint(g, instructionLabel_, instructionData, 0, 0, getWidth(), getHeight(), null);
        }

        /**
         * Paints the title
         *
         * @param g The graphics context to paint with
         */
        public void paintTitle(Graphics g) {
            int w = getWidth();
            // The title is clipped before the icon area, so a long title is cut rather than drawn
            // under the icon.
            if (icon_ != null) w -= iconSize_.width;

            RendererData titleData = new RendererData();
            titleData.setText(title_);
            titleData.setMargin(margins_);
            titleData.setVerticalAlignment(SwingConstants.TOP);
            titleData.setVerticalTextPosition(SwingConstants.TOP);
            titleData.setHorizontalAlignment(SwingConstants.LEFT);
            titleData.setHorizontalTextPosition(SwingConstants.LEFT);
            titleData.setFont(titleFont_);
            titleRenderer.paint(g, this, titleData, 0, 0,w, getHeight(), null);
        }

        /**
         * Sets the bounds of this HeaderPanel
         *
         * @param argX The x position of the HeaderPanel
         * @param argY The y position of the HeaderPanel
         * @param argWidth The width of the HeaderPanel
         * @param argHeight The height of the HeaderPanel
         */
        public void setBounds(int argX, int argY, int argWidth, int argHeight) {
            boolean resized = (argWidth != getWidth()) || (argHeight != getHeight());
            super.setBounds(argX, argY, argWidth, argHeight);
            if (resized && breadCrumbsPanel_ != null) initBreadCrumbs();
        }

        /**
         * Sets the font for all the areas of the HeaderPanel
         *
         * @param argFont The font to be applied
         */
        public void setFont(Font argFont) {
            super.setFont(argFont);
            setTitleFont(argFont);
            setInstructionFont(argFont);
        }

        /**
         * Sets the foreground color for the whole HeaderPanel
         *
         * @param argForeground The foreground color to apply
         */
        public void setForeground(Color argForeground) {
            super.setForeground(argForeground);
            setTitleForeground(argForeground);
            setInstructionForeground(argForeground);
        }

        /**
         * Sets the Icon for the header Panel
         *
         * @param argIcon The icon to be displayed
         */
        public void setIcon(Icon argIcon) {
            icon_ = argIcon;
        }

        /**
         * Sets the primary instruction
         *
         * @param argInstruction The instruction to be displayed
         */
        public void setInstruction(String argInstruction) {
            instruction_ = argInstruction;
            repaint();
        }

        /**
         * Sets the font for the instruction
         *
         * @param argInstructionFont The font for the instruction
         */
        public void setInstructionFont(Font argInstructionFont) {
            instructionFont_ = argInstructionFont;
        }

        /**
         * Sets the forground color for the instruction area
         *
         * @param argInstructionForeground The foreground color
         */
        public void setInstructionForeground(Color argInstructionForeground) {
            instructionForeground_ = argInstructionForeground;
        }

        /**
         * Sets the title
         *
         * @param argTitle The title
         */
        public void setTitle(String argTitle) {
            title_ = argTitle;
            repaint();
        }

        /**
         * Sets the font for the title
         *
         * @param argTitleFont The font for the title
         */
        public void setTitleFont(Font argTitleFont) {
            titleFont_ = argTitleFont;
        }

        /**
         * Sets the foreground color for the title
         *
         * @param argTitleForeground The color for the title
         */
        public void setTitleForeground(Color argTitleForeground) {
            titleForeground_ = argTitleForeground;
        }

        protected int getStringHeight(String str, Graphics g) {
            return Math.round(g.getFontMetrics()
                    .getLineMetrics(str ,g).getAscent());
        }

        protected void initBreadCrumbs() {
            // A crumb collection replaces the instruction, so the instruction is cleared and both
            // are never drawn together.
            if(breadCrumbs_ != null && !breadCrumbs_.isEmpty()) {
                //Reset the instruction panel's instruction
                titlePanel_.setInstruction(null);

                //If the breadCrumbsPanel has not yet been set up, then lets set up the JPanel with a RowLayout
                if(breadCrumbsPanel_ == null) {
                    breadCrumbsPanel_ = new JPanel();
                    breadCrumbsPanel_.setOpaque(false);
                    breadCrumbsPanel_.setFocusable(false);
                    RowLayout layout = new RowLayout();
                    layout.setGaps(gapsBreadCrumbs);
                    breadCrumbsPanel_.setLayout(layout);
                }

                //Reset the breadCrumbsPanel's components
                unregisterCrumbs();
                breadCrumbsPanel_.removeAll();

                //Add crumbs and arrows if needed to the panel
                ArrowLabel arrow = null;
                BreadCrumb c = null;
                // An arrow follows every crumb, and the trailing arrow is removed after the loop.
                // For three crumbs this gives crumb, arrow, crumb, arrow, crumb.
                for (BreadCrumb crumb : breadCrumbs_) {
                    crumb.setIsLast(false);
                    breadCrumbsPanel_.add(crumb);
                    arrow = new ArrowLabel();
                    breadCrumbsPanel_.add(arrow);
                    c = crumb;
                }
                // Only the final crumb is flagged as last, which disables its hover and press.
                if(c != null) c.setIsLast(true);
                if(arrow != null) breadCrumbsPanel_.remove(arrow);
                arrow = null;

                //Set the layout to null
                setLayout(null);
                //Let's determine the height and width of the BreadCrumbs
                int y = 0;
                int x = 0;
                int width = 0;
                int height = 0;
                //Our width will always go from the left to to side of the icon
                //Get our the position of our rectangle
                x = margins_.left;
                // This uses the same vertical start as the instruction, so the crumbs occupy the
                // instruction's place.
                y = (int)Math.round(((39.0/77.0)*getHeight()));//about half of the header height
                // The height is clamped so that the crumbs never extend past the bottom of the
                // header.
                height = Math.min(breadCrumbsPanel_.getPreferredSize().height, getHeight() - y);
                int iconWidth = (icon_ instanceof ImageIcon)?iconSize_.width:Math.max((icon_ != null)?icon_.getIconWidth():0, 0);
                width = ((getWidth() - margins_.left) - margins_.right) - ((iconWidth > 0)?5 + iconWidth:0);
                // The panel is removed before being re-added, so the header holds only one copy of
                // it.
                remove(breadCrumbsPanel_);
                //Bounds can be mathematically computed on the fly, and no pre-calculating has to be done
                breadCrumbsPanel_.setBounds(x, y, width, height);
                add(breadCrumbsPanel_);
            } else {
                if (breadCrumbsPanel_ != null) {
                    unregisterCrumbs();
                    breadCrumbsPanel_.removeAll();
                    breadCrumbsPanel_ = null;
                }
            }
        }

        private void unregisterCrumbs() {
            for (Component comp : breadCrumbsPanel_.getComponents()) {
                if (comp instanceof BreadCrumb) ((BreadCrumb)comp).unregister();
            }
        }

        protected void initRenderers() {
            titleRenderer = new CuttingTextRenderer(titleForeground_, titleFont_);
            instructionRenderer = new WrappingTextRenderer2(instructionForeground_, instructionFont_, true);
        }

        /**
         * Setting the breadcrumbs with a properly initialized collection will enable the BreadCrumbs, while a blank
         * Collection or a null Collection will remove them
         *
         * @param breadCrumbs A properly initialized Collection of breadcrumbs or a null Collection
         */
        protected void setBreadCrumbs(Collection<BreadCrumb> breadCrumbs) {
            breadCrumbs_ = breadCrumbs;
            initBreadCrumbs();
            revalidate();
        }
    };

    private class ArrowLabel extends JLabel {
        private static final long serialVersionUID = 1L;

        public ArrowLabel() {
            super();
            setOpaque(false);
            setFocusable(false);
            setIcon(new ImageIcon(UIRM.getImage("_imageBreadCrumb")));
        }
    }
}
