/*
 * Reads a PDF number tree, starting from its root dictionary, into one sorted map from integer
 * keys to values. Building a NumberTreeNode reads /Kids, /Nums and /Limits, and builds a node for
 * each dictionary kid, so the root's constructor parses the whole tree. Each node's classify then
 * sets its role, and any malformed node throws SyntaxException. NumberTree keeps the tree only if
 * the root is classified ROOT. It then walks the nodes with NumberTreeCollector, merging each
 * leaf's pairs into a TreeMap.
 */
package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Point;

import java.util.TreeMap;
import java.util.Vector;

public class NumberTree
{
   public PDFDict document;
   public NumberTreeNode rootNode;
   /**
    * Merged key-to-value map, filled by the constructor.
    */
   public TreeMap entries;
   public final int limit = 45;
   /**
    * Index 0 is for a rejected root, 1 for an odd /Nums, 2 for a /Limits of the wrong size, and 3
    * for an unclassifiable node.
    */
   public final String[] errorMessages = new String[]{"[NT0] Invalid NumberTree ROOT", "[NT1] Invalid Nums", "[NT2] Invalid Limits", "[NT3] Invalid Number Tree : Unknown Node"};

   /**
    * The whole tree is parsed while the root node is built, so a bad node anywhere throws here,
    * before entries exists.
    */
   public NumberTree(PDFDict dict) throws SyntaxException
   {
      this.document = dict;
      this.rootNode = new NumberTree.NumberTreeNode(dict);
      if(this.isRoot(this.rootNode)) {
         this.buildEntries();
      } else {
         throw new SyntaxException(this.errorMessages[0]);
      }
   }

   /**
    * Returns the map built in the constructor itself, not a copy.
    */
   public TreeMap getEntries()
   {
      return this.entries;
   }

   public final boolean isRoot(NumberTree.NumberTreeNode node)
   {
      return node.getType() == NumberTree.NODETYPE.ROOT;
   }

   public final void buildEntries()
   {
      NumberTree.NumberTreeCollector collector = new NumberTree.NumberTreeCollector();
      this.entries = collector.collect(this.rootNode);
   }

   public enum NODETYPE
   {
      ROOT,
      INTERMEDIATE,
      LEAF,
      UNKNOWN;

      /**
       * Returns a new array on each call, in declaration order.
       */
      public static NumberTree.NODETYPE[] allTypes()
      {
         return new NumberTree.NODETYPE[]{ROOT, INTERMEDIATE, LEAF, UNKNOWN};
      }
   }

   /**
    * Walks the tree depth-first in /Kids order and merges leaf pairs into one result map. A key
    * found in several leaves keeps the value from the leaf visited last.
    */
   public class NumberTreeCollector
   {
      /**
       * Holds the children of the node expanded most recently. The loop in collect iterates its
       * own local reference, so recursive calls that overwrite this field do not disturb it.
       */
      public Vector pending = null;
      public TreeMap result = new TreeMap();

      public TreeMap collect(NumberTree.NumberTreeNode node)
      {
         // A node counts as a leaf when it has no /Kids array, whatever type classify gave it.
         if(this.isLeaf(node)) {
            this.addLeafEntries(node);
         } else {
            this.pending = node.getChildren();
            Vector children = this.pending;

            // children exists whenever /Kids was an array, which is exactly the non-leaf case. It
            // holds only the kids that were dictionaries.
            for(int index = 0; index < children.size(); ++index) {
               this.collect((NumberTree.NumberTreeNode)children.get(index));
            }
         }

         return this.result;
      }

      public boolean isLeaf(NumberTree.NumberTreeNode node)
      {
         return node.getKids() == null;
      }

      /**
       * A leaf without /Nums contributes nothing.
       */
      public void addLeafEntries(NumberTree.NumberTreeNode node)
      {
         TreeMap nums = node.getNumsMap();
         if(nums != null) {
            this.result.putAll(nums);
         }

      }
   }

   public class NumberTreeNode
   {
      /**
       * Starting capacity of the children vector.
       */
      public Integer initialCapacity = Integer.valueOf(10);
      public PDFDict dict;
      public PdfArray kids = null;
      public PdfArray nums = null;
      public PdfArray limits = null;
      public NumberTree.NumberTreeNode parent = null;
      public Vector children = null;
      public TreeMap numsMap = null;
      /**
       * x is the low limit and y the high one, both truncated to int. It stays null unless both
       * entries are numbers.
       */
      public Point limitPoint = null;
      public NumberTree.NODETYPE type = null;

      /**
       * loadEntries must run before classify, because classification depends on which arrays were
       * found. Child nodes are built, and may throw, inside loadEntries.
       */
      public NumberTreeNode(PDFDict dict) throws SyntaxException
      {
         this.dict = dict;
         this.loadEntries();
         this.classify();
      }

      /**
       * Links both ways; children must already exist, which loadKids ensures before calling this.
       */
      public final void addChild(NumberTree.NumberTreeNode child)
      {
         child.setParent(this);
         this.children.add(child);
      }

      public final boolean hasKidsAndLimits()
      {
         return this.kids != null && this.limits != null;
      }

      public final boolean hasNumsAndLimits()
      {
         return this.nums != null && this.limits != null;
      }

      public final boolean hasKidsXorNums()
      {
         boolean hasKids = this.kids != null?true:false;
         boolean hasNums = this.nums != null?true:false;
         return hasKids ^ hasNums;
      }

      public PdfArray getKids()
      {
         return this.kids;
      }

      public Vector getChildren()
      {
         return this.children;
      }

      public NumberTree.NODETYPE getType()
      {
         return this.type;
      }

      public TreeMap getNumsMap()
      {
         return this.numsMap;
      }

      /**
       * A missing entry, or one that is not an array, leaves its field null. /Kids is loaded
       * first, so the whole subtree is built before this node's own /Nums and /Limits are read.
       */
      public final void loadEntries() throws SyntaxException
      {
         this.kids = null;
         Object value = this.dict.getObject("/Kids");
         if(value instanceof PdfArray) {
            this.kids = (PdfArray)value;
            this.loadKids();
         }

         this.nums = null;
         value = this.dict.getObject("/Nums");
         if(value instanceof PdfArray) {
            this.nums = (PdfArray)value;
            this.loadNums();
         }

         this.limits = null;
         value = this.dict.getObject("/Limits");
         if(value instanceof PdfArray) {
            this.limits = (PdfArray)value;
            this.loadLimits();
         }

      }

      /**
       * Kids that are not dictionaries are skipped, so children can be shorter than /Kids.
       */
      public final void loadKids() throws SyntaxException
      {
         if(this.kids != null) {
            this.children = new Vector(this.initialCapacity.intValue());
            int index = 0;

            while(true) {
               if(index >= this.kids.size()) {
                  break;
               }

               Object kid = this.kids.get(index);
               if(kid instanceof PDFDict) {
                  NumberTree.NumberTreeNode child = NumberTree.this.new NumberTreeNode((PDFDict)kid);
                  this.addChild(child);
               }

               ++index;
            }
         }

      }

      /**
       * A /Limits array of any size other than two throws. With two entries that are not both
       * numbers it is accepted, but limitPoint stays null.
       */
      public final void loadLimits() throws SyntaxException
      {
         if(this.limits != null) {
            if(this.limits.size() == 2) {
               Object low = this.limits.get(0);
               if(low instanceof Number) {
                  Object high = this.limits.get(1);
                  if(high instanceof Number) {
                     int lowValue = ((Number)low).intValue();
                     int highValue = ((Number)high).intValue();
                     this.limitPoint = new Point(lowValue, highValue);
                  }
               }
            } else {
               throw new SyntaxException(NumberTree.this.errorMessages[2]);
            }
         }

      }

      /**
       * The tests run in this order, so a node with exactly one of /Kids and /Nums is ROOT whether
       * or not it has /Limits. A node with neither array throws.
       */
      public final void classify() throws SyntaxException
      {
         if(this.hasKidsXorNums()) {
            this.type = NumberTree.NODETYPE.ROOT;
         } else if(this.hasKidsAndLimits()) {
            this.type = NumberTree.NODETYPE.INTERMEDIATE;
         } else if(this.hasNumsAndLimits()) {
            this.type = NumberTree.NODETYPE.LEAF;
         } else {
            this.type = NumberTree.NODETYPE.UNKNOWN;
            throw new SyntaxException(NumberTree.this.errorMessages[3]);
         }
      }

      /**
       * An odd-length /Nums throws. Otherwise the pairs become map entries: [1 (a) 5 (b)] gives
       * {1=a, 5=b}, and a repeated key keeps its last value.
       */
      public final void loadNums() throws SyntaxException
      {
         if(this.nums != null) {

            Integer key = 0;
            Object value = null;
            if(this.nums.size() % 2 != 0) {
               throw new SyntaxException(NumberTree.this.errorMessages[1]);
            }

            this.numsMap = new TreeMap();

            // Entries alternate between a number key and its value
            for(int i = 0; i < this.nums.size(); ++i) {
            
                switch (i % 2){

                case 0 :
                    value = this.nums.get(i);
                    if(value instanceof Number)
                        key = (Integer)value;
                    break;
                    
                case 1 :
                    value = this.nums.get(i);
                    this.numsMap.put(key,value);                    
                    break;
                    
                }
                
                
            }
         }

      }

      public final void setParent(NumberTree.NumberTreeNode parent)
      {
         this.parent = parent;
      }
   }
}
